package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityRelationBinding;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A kinship calculator: a chain of relations (each one of the person before it, starting from the
 * user) is put in with the buttons and reduced to the shortest chain that is certain. Each relation
 * reads as the label of its button.
 */
public class RelationActivity extends BaseActivity<ActivityRelationBinding> {

    // in the order of the buttons
    private static final int HUSBAND = 0;
    private static final int WIFE = 1;
    private static final int FATHER = 2;
    private static final int MOTHER = 3;
    private static final int OLD_BROTHER = 4;
    private static final int LITTLE_BROTHER = 5;
    private static final int OLD_SISTER = 6;
    private static final int LITTLE_SISTER = 7;
    private static final int SON = 8;
    private static final int DAUGHTER = 9;

    /**
     * The chain as put in, oldest relation first; it is never reduced in place.
     */
    private final ArrayList<Integer> relations = new ArrayList<>();
    private MaterialButton[] buttons;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // A relation's code is its index here, so this order must match the constants; labels()
        // reads button text by it.
        buttons = new MaterialButton[]{binding.husband, binding.wife, binding.father, binding.mother,
                binding.oldBrother, binding.littleBrother, binding.oldSister, binding.littleSister,
                binding.son, binding.daughter};
        for (int i = 0; i < buttons.length; i++) {
            final int relation = i;
            buttons[i].setOnClickListener(v -> {
                relations.add(relation);
                showInput();
            });
        }
        binding.back.setOnClickListener(v -> {
            if (!relations.isEmpty()) {
                relations.remove(relations.size() - 1);
            }
            showInput();
        });
        binding.acButton.setOnClickListener(v -> {
            relations.clear();
            showInput();
        });
        binding.equal.setOnClickListener(new ClickRouterTwo(12, this));
    }

    private void showInput() {
        binding.input.setText(labels(relations));
        // Any change to the chain clears the old answer, so it never stands beside a different
        // chain.
        binding.result.setText("");
    }

    private void query(View view) {
        binding.result.setText(labels(reduce(relations)));
    }

    private String labels(List<Integer> chain) {
        StringBuilder text = new StringBuilder();
        for (int relation : chain) {
            // Joins labels as in "Father's Mother".
            if (text.length() > 0) {
                text.append("'s ");
            }
            text.append(buttons[relation].getText());
        }
        return text.toString();
    }

    /**
     * Returns a new list and leaves chain as it is; an empty chain gives an empty list. What is
     * already reduced cannot join further, so only the newest pair is tried.
     */
    static ArrayList<Integer> reduce(List<Integer> chain) {
        ArrayList<Integer> reduced = new ArrayList<>();
        for (int relation : chain) {
            reduced.add(relation);
            // A join can make a new pair with the relation before it. Example: WIFE, SON, FATHER
            // becomes WIFE, HUSBAND, which then drops to nothing.
            while (reduced.size() >= 2 && combineLastTwo(reduced)) {
                // keep joining while the newest pair can be joined
            }
        }
        return reduced;
    }

    /** Joins the last two relations into one, or drops both, where the result is certain. */
    private static boolean combineLastTwo(ArrayList<Integer> chain) {
        int size = chain.size();
        int first = chain.get(size - 2);
        int second = chain.get(size - 1);
        int joined;
        // A sibling's father or mother is one's own.
        if (isSibling(first) && (second == FATHER || second == MOTHER)) {
            joined = second;
        } else if (first == FATHER && second == WIFE) {
            joined = MOTHER;
        } else if (first == MOTHER && second == HUSBAND) {
            joined = FATHER;
        } else if (isSibling(first) && isSibling(second) && isOlder(first) == isOlder(second)) {
            joined = second;
        } else if ((first == HUSBAND && second == WIFE) || (first == WIFE && second == HUSBAND)) {
            // -1 means drop both: a spouse's spouse is the person before.
            joined = -1;
        } else if ((first == SON || first == DAUGHTER) && (second == FATHER || second == MOTHER) && size >= 3) {
            // the child's parent is the person before the child, or that person's spouse
            boolean parentIsMale = isMale(chain.get(size - 3));
            // Example: HUSBAND, SON, MOTHER gives HUSBAND, WIFE. With fewer than three, the person
            // before is the user, whose sex is unknown, so nothing is joined.
            joined = parentIsMale == (second == FATHER) ? -1 : parentIsMale ? WIFE : HUSBAND;
        } else {
            return false;
        }
        // The last is removed first so that index size - 2 still points at first.
        chain.remove(size - 1);
        chain.remove(size - 2);
        if (joined >= 0) {
            chain.add(joined);
        }
        return true;
    }

    private static boolean isSibling(int relation) {
        return relation >= OLD_BROTHER && relation <= LITTLE_SISTER;
    }

    private static boolean isOlder(int relation) {
        return relation == OLD_BROTHER || relation == OLD_SISTER;
    }

    private static boolean isMale(int relation) {
        return relation == HUSBAND || relation == FATHER || relation == OLD_BROTHER || relation == LITTLE_BROTHER || relation == SON;
    }

    public static void onQueryClick(RelationActivity act, View view) {
        act.query(view);
    }
}
