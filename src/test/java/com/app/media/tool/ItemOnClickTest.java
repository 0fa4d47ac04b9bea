package com.app.media.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.main.MusicKgActivity;
import com.app.main.R;
import com.app.tool.activity.RandomActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

/**
 * The inline jobs I1-I15 of ItemOnClick.item. Its only caller is the chip of a ToolActivity category card
 * (HomeTwoAdapter: ItemOnClick.item(context, chip text)); the cards cannot be laid out (see ToolActivityTest), so each
 * test makes the chip's call itself, on a created ToolActivity, with the chip text "" that the hidden names give. With
 * "" every contains("")/equals("") branch runs in that one call.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemOnClickTest {

    private ActivityController<ToolActivity> controller;
    private ToolActivity tool;

    @Before
    public void tapTheChip() {
        // Stops at resume instead of setup(): setup() also makes the window visible, which lays
        // out the category cards and throws (see ToolActivityTest).
        controller = Robolectric.buildActivity(ToolActivity.class, new Intent(RuntimeEnvironment.getApplication(), ToolActivity.class))
                .create().start().resume();
        tool = controller.get();
        // One call with "" takes every contains("")/equals("") branch, so every job I1-I15 runs
        // here.
        ItemOnClick.item(tool, "");
        // Run the posted work, such as I10's error dialog, before the tests look at dialogs and
        // intents.
        idle();
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    public void emptyChipTextStartsEveryToolScreen() {
        // 88 starts of 87 tool screens (the music screen twice), in ItemOnClick's order, with the chip text under the
        // hidden extra key
        List<Intent> screens = new ArrayList<>();
        for (Intent next : started()) {
            // Only this app's screens count: I4's component has an empty package and I14's intent
            // has none.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(tool.getPackageName())) {
                screens.add(next);
            }
        }
        assertEquals(88, screens.size());
        HashSet<String> classes = new HashSet<>();
        for (Intent screen : screens) {
            classes.add(screen.getComponent().getClassName());
        }
        // 88 starts but 87 classes, because the music screen is started twice.
        assertEquals(87, classes.size());
        assertEquals(MusicKgActivity.class.getName(), screens.get(0).getComponent().getClassName());
        assertEquals("", screens.get(0).getStringExtra(""));
        // Index 87 is the last of the 88 starts.
        assertEquals(RandomActivity.class.getName(), screens.get(87).getComponent().getClassName());
        // and 14 dialogs: text input (I1), wallpaper choice (I2), device info (I3), six loading dialogs (I5-I10),
        // three number inputs (I11-I13), the static copy dialog (I15) and, once the looper runs, I10's error
        assertEquals(14, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void textInputDialogAsksAgainWhileEmptyAndClosesOnceTextIsTyped() {
        // I1; its buttons' labels are hidden (""), so AlertDialog hides them: they are tapped through performClick
        AlertDialog dialog = editDialogs().get(0);
        TextInputEditText field = dialog.findViewById(R.id.textInputEditText);
        TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
        // I1 takes free text, unlike the number dialogs I11-I13.
        assertNotEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());

        // With the field empty, the tap sets the error and the dialog stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(layout.isErrorEnabled());
        assertTrue(dialog.isShowing());

        field.setText("abc");
        // Typing clears the error before the next tap.
        assertFalse(layout.isErrorEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wallpaperChoiceOffersTheTwoWallpapersAndConfirmingOpensTheLoadingDialog() {
        // I2. The save itself runs on a thread through WallpaperManager, which Robolectric 4.18.1 cannot load on SDK 35
        // (its shadow names android.app.wallpaper.WallpaperDescription, an SDK 36 class), so it is not followed here.
        AlertDialog choice = null;
        // The wallpaper choice is the only dialog with a list; the assertNull makes sure there is
        // just one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() != null) {
                assertNull("one choice dialog", choice);
                choice = (AlertDialog) dialog;
            }
        }
        assertEquals(2, choice.getListView().getAdapter().getCount());
        // The first wallpaper is checked before anything is tapped.
        assertEquals(0, choice.getListView().getCheckedItemPosition());
        // loadDialog is a shared static field, so the old instance is kept to show that confirming
        // makes a new one.
        AlertDialog before = Utils.loadDialog;

        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(choice.isShowing());
        assertNotSame(before, Utils.loadDialog);
        assertTrue(Utils.loadDialog.isShowing());
    }

    @Test
    public void deviceInfoDialogShowsThePhoneFactsButCopyingFindsNoClipboardUnderTheHiddenServiceName() {
        // I3
        AlertDialog info = copyDialog(text -> text.contains("MODEL: "));
        assertTrue(message(info).contains("MODEL: " + Build.MODEL + "\n"));
        assertTrue(message(info).contains("VERSION.SDK_INT: " + Build.VERSION.SDK_INT + "\n"));

        // The copy throws on the tap, yet the dialog ends up closed.
        assertThrows(NullPointerException.class, () -> info.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertFalse(info.isShowing());
    }

    @Test
    public void externalAppAndFixedAddressAreStartedUnderTheirHiddenNames() {
        // I4 starts a ComponentName whose package and class are hidden; I14 views a fixed hidden URI
        Intent external = null;
        Intent fixed = null;
        for (Intent next : started()) {
            // If several intents match, the last one wins.
            if (next.getComponent() != null && next.getComponent().getPackageName().isEmpty()) {
                external = next;
            }
            if (next.getComponent() == null) {
                fixed = next;
            }
        }
        assertEquals("", external.getComponent().getClassName());
        assertNull(external.getAction());
        assertEquals("", fixed.getAction());
        assertEquals("", fixed.getData().toString());
    }

    @Test
    public void sixLookupsFailOnTheirHiddenAddressesAndTheLastShowsItsErrorInACopyDialog() {
        // I5-I10: the empty addresses (and, for I5-I8, the empty header name) are refused before any request. Each
        // opens the shared loading dialog; the failures close the one last opened. Only I10 shows its error.
        assertFalse(Utils.loadDialog.isShowing());
        List<String> errors = new ArrayList<>();
        for (AlertDialog dialog : copyDialogs()) {
            // Error texts begin with the exception's class name; the other copy dialogs' texts do
            // not.
            if (message(dialog).startsWith("java.")) {
                errors.add(message(dialog));
            }
        }
        assertEquals(1, errors.size());
        // The error text doubles as the assertion message, so a failure shows what was actually
        // shown.
        assertTrue(errors.get(0), errors.get(0).startsWith("java.lang.IllegalArgumentException: Expected URL scheme 'http' or 'https'"));
    }

    @Test
    public void numberDialogsAskAgainWhileEmptyAndOpenTheTypedNumberAsTheAddress() {
        // I11-I13: the address's prefix and suffix are hidden, so the URI is the number alone
        List<AlertDialog> numberDialogs = editDialogs().subList(1, 4);
        // Empties the start queue so the checks below see only what these dialogs start.
        started();
        for (AlertDialog dialog : numberDialogs) {
            TextInputEditText field = dialog.findViewById(R.id.textInputEditText);
            TextInputLayout layout = dialog.findViewById(R.id.textInputLayout);
            assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(layout.isErrorEnabled());
            // An empty number starts nothing.
            assertNull(Shadows.shadowOf(tool).getNextStartedActivity());

            field.setText("10086");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertFalse(dialog.isShowing());
            Intent open = Shadows.shadowOf(tool).getNextStartedActivity();
            assertEquals("", open.getAction());
            // With an empty prefix and suffix, the address is just the typed number.
            assertEquals("10086", open.getData().toString());
        }
    }

    @Test
    public void staticCopyDialogShowsItsHiddenTextButCopyingFindsNoClipboardUnderTheHiddenServiceName() {
        // I15: title and text are hidden (""), so it is the one copy dialog with an empty text
        AlertDialog copy = copyDialog(String::isEmpty);
        assertTrue(copy.isShowing());
        assertThrows(NullPointerException.class, () -> copy.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        assertFalse(copy.isShowing());
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        Intent next;
        while ((next = Shadows.shadowOf(tool).getNextStartedActivity()) != null) {
            all.add(next);
        }
        Collections.reverse(all); // Robolectric hands the last started first
        return all;
    }

    /** The one-field input dialogs, in the order shown. */
    private static List<AlertDialog> editDialogs() {
        List<AlertDialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any dialog that has the input field is taken to be an AlertDialog.
            if (dialog.findViewById(R.id.textInputEditText) != null) {
                found.add((AlertDialog) dialog);
            }
        }
        return found;
    }

    /** Utils.CopyDialog's dialogs: a shown message, no list and no input field. */
    private static List<AlertDialog> copyDialogs() {
        List<AlertDialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && ((AlertDialog) dialog).getListView() == null
                    && dialog.findViewById(R.id.textInputEditText) == null) {
                TextView message = dialog.findViewById(android.R.id.message);
                // AlertDialog hides the message view only when no message was set, so I15's empty
                // text still counts.
                if (message != null && message.getVisibility() == View.VISIBLE) {
                    found.add((AlertDialog) dialog);
                }
            }
        }
        return found;
    }

    private static AlertDialog copyDialog(Predicate<String> byText) {
        AlertDialog found = null;
        for (AlertDialog dialog : copyDialogs()) {
            if (byText.test(message(dialog))) {
                // Fails if more than one copy dialog matches, so each test finds the dialog it
                // means.
                assertNull("one such copy dialog", found);
                found = dialog;
            }
        }
        return found;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
