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
 * The screen's input and result read as the chain of the relation buttons' words, which the layout gives them,
 * each joined to the one before it as that person's relation.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {

    private static ActivityController<RelationActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(RelationActivity.class, intent).setup();
    }

    private static String query(RelationActivity activity, MaterialButton... chain) {
        // Clears the screen first, so each query starts from nothing and the order of the queries
        // below does not matter.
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
            // Back removes only the last word of the chain.
            activity.binding.back.performClick(); // takes the son off again
            assertEquals("Father's Wife", activity.binding.input.getText().toString());

            // The reduced chain is shown only after equal is pressed.
            activity.binding.equal.performClick();
            assertEquals("Mother", activity.binding.result.getText().toString());
        }
    }

    @Test
    public void chainsAreReducedOnlyWhereTheResultIsCertain() {
        try (ActivityController<RelationActivity> controller = open()) {
            RelationActivity a = controller.get();
            // a sibling's parent is one's own parent; mother's husband is father
            assertEquals("Father", query(a, a.binding.oldSister, a.binding.mother, a.binding.husband));
            // elder brother's elder sister is an elder sister; younger and elder do not join
            assertEquals("Elder sister", query(a, a.binding.oldBrother, a.binding.oldSister));
            assertEquals("Elder brother's Younger sister", query(a, a.binding.oldBrother, a.binding.littleSister));
            // wife's husband is oneself: nothing is left
            assertEquals("", query(a, a.binding.wife, a.binding.husband));
            // my brother's son's father is my brother; his son's mother is my brother's wife
            assertEquals("Younger brother", query(a, a.binding.littleBrother, a.binding.son, a.binding.father));
            assertEquals("Younger brother's Wife", query(a, a.binding.littleBrother, a.binding.son, a.binding.mother));
            // my own son's father is uncertain from the chain alone (it starts with me), so it stays
            assertEquals("Son's Father", query(a, a.binding.son, a.binding.father));
            // a parent's child is not reduced: it may be oneself or a sibling
            assertEquals("Father's Son", query(a, a.binding.father, a.binding.son));
        }
    }
}
