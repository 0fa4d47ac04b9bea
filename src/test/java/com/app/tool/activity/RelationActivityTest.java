package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's labels for the ten relation buttons are hidden (""), so the chain on the screen would read "".
 * Each button is first marked with its own view id's name ("father", "wife", ...), and the screen's input
 * and result then read as the chain of those names, separated by the "/" the marks end with.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {

    private static ActivityController<RelationActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("", "tool");
        ActivityController<RelationActivity> controller = Robolectric.buildActivity(RelationActivity.class, intent).setup();
        RelationActivity activity = controller.get();
        for (MaterialButton button : new MaterialButton[]{activity.binding.husband, activity.binding.wife,
                activity.binding.father, activity.binding.mother, activity.binding.oldBrother,
                activity.binding.littleBrother, activity.binding.oldSister, activity.binding.littleSister,
                activity.binding.son, activity.binding.daughter}) {
            button.setText(activity.getResources().getResourceEntryName(button.getId()) + "/");
        }
        return controller;
    }

    private static String query(RelationActivity activity, MaterialButton... chain) {
        activity.binding.acButton.performClick();
        for (MaterialButton button : chain) {
            button.performClick();
        }
        activity.binding.equal.performClick();
        return activity.binding.result.getText().toString();
    }

    @Test
    public void fathersWifeIsReducedToMother() {
        try (ActivityController<RelationActivity> controller = open()) {
            RelationActivity activity = controller.get();
            activity.binding.father.performClick();
            activity.binding.wife.performClick();
            activity.binding.son.performClick();
            activity.binding.back.performClick(); // takes the son off again
            assertEquals("father/wife/", activity.binding.input.getText().toString());

            activity.binding.equal.performClick();
            assertEquals("mother/", activity.binding.result.getText().toString());
        }
    }

    @Test
    public void chainsAreReducedOnlyWhereTheResultIsCertain() {
        try (ActivityController<RelationActivity> controller = open()) {
            RelationActivity a = controller.get();
            // a sibling's parent is one's own parent; mother's husband is father
            assertEquals("father/", query(a, a.binding.oldSister, a.binding.mother, a.binding.husband));
            // elder brother's elder sister is an elder sister; younger and elder do not join
            assertEquals("old_sister/", query(a, a.binding.oldBrother, a.binding.oldSister));
            assertEquals("old_brother/little_sister/", query(a, a.binding.oldBrother, a.binding.littleSister));
            // wife's husband is oneself: nothing is left
            assertEquals("", query(a, a.binding.wife, a.binding.husband));
            // my brother's son's father is my brother; his son's mother is my brother's wife
            assertEquals("little_brother/", query(a, a.binding.littleBrother, a.binding.son, a.binding.father));
            assertEquals("little_brother/wife/", query(a, a.binding.littleBrother, a.binding.son, a.binding.mother));
            // my own son's father is uncertain from the chain alone (it starts with me), so it stays
            assertEquals("son/father/", query(a, a.binding.son, a.binding.father));
            // a parent's child is not reduced: it may be oneself or a sibling
            assertEquals("father/son/", query(a, a.binding.father, a.binding.son));
        }
    }
}
