package com.dorneno.movetosdcard.duplicateFiles;

import java.io.File;

/**
 * A file found in a group of identical files, with whether it is checked.
 */
public class DuplicateFile {
    public File file;
    private boolean checked;

    public DuplicateFile(File file, boolean checked) {
        this.file = file;
        this.checked = checked;
    }

    public File getFile() {
        return file;
    }
}
