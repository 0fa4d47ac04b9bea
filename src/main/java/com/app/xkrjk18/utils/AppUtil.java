package com.app.xkrjk18.utils;

import com.arialyy.aria.core.common.AbsEntity;

/**
 * Download-list helper: whether an Aria task entity can be acted on.
 */
public class AppUtil {

    /** True when the entity exists and is stored in Aria's task database (its row id is set). */
    public static boolean chekEntityValid(AbsEntity entity) {
        // null is checked first, so getId is never called on it.
        return entity != null && entity.getId() != -1;
    }
}
