package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureNineActivityTest {

    /**
     * Nine distinct colours, one per 100 x 100 cell, row by row from the top left.
     */
    private static final int[] CELLS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
            Color.BLACK, Color.WHITE, Color.GRAY};

    /** Cuts the picture through the screen and returns the nine pieces it shows, top left first. */
    private static List<Bitmap> cut(Bitmap picture) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureNineActivity.class).putExtra("", "tool");
        try (ActivityController<PictureNineActivity> controller = Robolectric.buildActivity(PictureNineActivity.class, intent).setup()) {
            PictureNineActivity activity = controller.get();
            PickedPicture.pick(activity, activity.binding.button1, PickedPicture.write("grid.png", picture));
            activity.binding.button2.performClick();
            // Waits for the pieces' layout to show and the loading dialog to close. The pieces are
            // collected before the controller closes.
            PickedPicture.waitUntil(() -> activity.binding.layoutImages.getVisibility() == View.VISIBLE && !Utils.loadDialog.isShowing());
            assertEquals(View.GONE, activity.binding.card.getVisibility());
            List<Bitmap> pieces = new ArrayList<>();
            for (ImageView view : new ImageView[]{activity.binding.ivImage1, activity.binding.ivImage2, activity.binding.ivImage3,
                    activity.binding.ivImage4, activity.binding.ivImage5, activity.binding.ivImage6, activity.binding.ivImage7,
                    activity.binding.ivImage8, activity.binding.ivImage9}) {
                pieces.add(((BitmapDrawable) view.getDrawable()).getBitmap());
            }
            return pieces;
        }
    }

    @Test
    public void nineCellsBecomeNineNinthsShownInOrderAndSaved() throws Exception {
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Row-major cell index. Pixel (150, 250) is in row 2, column 1, so its index is 2
                // * 3 + 1 = 7, which is white.
                picture.setPixel(x, y, CELLS[y / 100 * 3 + x / 100]);
            }
        }
        List<Bitmap> pieces = cut(picture);

        for (int i = 0; i < 9; i++) {
            assertEquals(100, pieces.get(i).getWidth());
            assertEquals(100, pieces.get(i).getHeight());
            // The centre (50, 50) of each piece lies well inside a single cell.
            assertEquals("piece " + (i + 1), CELLS[i], pieces.get(i).getPixel(50, 50));
        }
        List<String> saved = new ArrayList<>(ShadowMediaScannerConnection.getSavedPaths());
        assertEquals(9, saved.size());
        for (String path : saved) {
            // each piece is saved under the hidden date name ("") plus its number, 1 to 9
            int number = Integer.parseInt(new File(path).getName());
            // File number n must hold cell n - 1, so saving keeps the order of the pieces.
            assertEquals(CELLS[number - 1], BitmapFactory.decodeFile(path).getPixel(50, 50));
        }
    }

    @Test
    public void piecesStartAtWholeThirdsAndDropTheRemainder() throws Exception {
        // 100 x 101, each pixel's colour tells where it was: red = x, green = y
        Bitmap picture = Bitmap.createBitmap(100, 101, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 101; y++) {
                // x reaches 99 and y reaches 100, both within a channel's 0..255, so every pixel's
                // colour is unique.
                picture.setPixel(x, y, Color.rgb(x, y, 0));
            }
        }
        List<Bitmap> pieces = cut(picture);

        for (int i = 0; i < 9; i++) {
            Bitmap piece = pieces.get(i);
            // 100 / 3 and 101 / 3 both round down to 33, so the last column and the last two rows
            // are dropped.
            assertEquals(33, piece.getWidth());
            assertEquals(33, piece.getHeight());
            // For example, piece 5 (i = 4) starts at source pixel (33, 33) and ends at (65, 65).
            int left = i % 3 * 33;
            int top = i / 3 * 33;
            assertEquals("piece " + (i + 1), Color.rgb(left, top, 0), piece.getPixel(0, 0));
            assertEquals("piece " + (i + 1), Color.rgb(left + 32, top + 32, 0), piece.getPixel(32, 32));
        }
    }
}
