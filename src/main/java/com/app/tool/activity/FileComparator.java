/*
 * Comparator for File objects that leaves the whole ordering rule to
 * AvatarMakeActivity.compareFiles.
 */
package com.app.tool.activity;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return AvatarMakeActivity.compareFiles((File) obj, (File) obj2);
    }
}
