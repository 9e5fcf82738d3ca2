/*
 * Holds one group of duplicate files as a list that can be read or replaced.
 */
package com.dorneno.movetosdcard.duplicateFiles;

import java.util.List;

/**
 * A group of files that share one checksum.
 */
public class Duplicate {
    private List<DuplicateFile> duplicateFiles;

    public Duplicate(List<DuplicateFile> duplicateFiles) {
        // Stores the caller's list itself, so later changes to that list show here.
        this.duplicateFiles = duplicateFiles;
    }

    public List<DuplicateFile> getDuplicateFiles() {
        return duplicateFiles;
    }

    public void setDuplicateFiles(List<DuplicateFile> duplicateFiles) {
        this.duplicateFiles = duplicateFiles;
    }
}
