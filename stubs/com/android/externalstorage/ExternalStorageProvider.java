// Stand-in for the system's external-storage documents provider (authority
// com.android.externalstorage.documents, the one behind the folder picker): the primary storage is
// root "primary", each removable volume is a root named by its folder ("/storage/1234-5678" is
// "1234-5678"), and a document "root:relative/path" is that real file or folder.
package com.android.externalstorage;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExternalStorageProvider extends DocumentsProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] ROOT_COLUMNS = {Root.COLUMN_ROOT_ID, Root.COLUMN_FLAGS,
            Root.COLUMN_TITLE, Root.COLUMN_DOCUMENT_ID};
    /**
     * Document rows here carry only these four columns; the system provider also reports each
     * document's size and last-modified time.
     */
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Root id to folder, from the volumes the app sees: its files dir on each removable one. */
    private Map<String, File> roots() {
        Map<String, File> roots = new LinkedHashMap<>();
        roots.put("primary", Environment.getExternalStorageDirectory());
        for (File dir : getContext().getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getAbsolutePath();
                File root = new File(path.substring(0, path.indexOf("/Android/data")));
                roots.put(root.getName(), root);
            }
        }
        return roots;
    }

    private File file(String documentId) throws FileNotFoundException {
        int colon = documentId.indexOf(':');
        File root = colon < 0 ? null : roots().get(documentId.substring(0, colon));
        if (root == null) {
            throw new FileNotFoundException("No root for " + documentId);
        }
        String path = documentId.substring(colon + 1);
        return path.isEmpty() ? root : new File(root, path);
    }

    private static String child(String parentId, String name) {
        return parentId + (parentId.endsWith(":") ? "" : "/") + name;
    }

    private void addRow(MatrixCursor cursor, String documentId, File file) {
        boolean dir = file.isDirectory();
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, dir ? Document.MIME_TYPE_DIR
                        : mime != null ? mime : "application/octet-stream")
                .add(Document.COLUMN_FLAGS, dir ? Document.FLAG_DIR_SUPPORTS_CREATE
                        : Document.FLAG_SUPPORTS_WRITE);
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // Roots here carry no available-bytes figure, unlike the system provider, which reports
        // free space for each root.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : ROOT_COLUMNS);
        for (Map.Entry<String, File> root : roots().entrySet()) {
            cursor.newRow()
                    .add(Root.COLUMN_ROOT_ID, root.getKey())
                    .add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_CREATE | Root.FLAG_LOCAL_ONLY)
                    .add(Root.COLUMN_TITLE, root.getValue().getName())
                    .add(Root.COLUMN_DOCUMENT_ID, root.getKey() + ":");
        }
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        File file = file(documentId);
        if (!file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        addRow(cursor, documentId, file);
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        File[] children = file(parentDocumentId).listFiles();
        if (children != null) {
            for (File child : children) {
                addRow(cursor, child(parentDocumentId, child.getName()), child);
            }
        }
        return cursor;
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(child(parentDocumentId, ""));
    }

    @Override
    public String createDocument(String parentDocumentId, String mimeType, String displayName)
            throws FileNotFoundException {
        // An existing name makes this stub throw FileNotFoundException, while the system provider
        // creates the document under a unique variant of the name.
        File file = new File(file(parentDocumentId), displayName);
        boolean made;
        try {
            made = Document.MIME_TYPE_DIR.equals(mimeType) ? file.mkdir() : file.createNewFile();
        } catch (IOException e) {
            made = false;
        }
        if (!made) {
            throw new FileNotFoundException("Cannot create " + file);
        }
        return child(parentDocumentId, displayName);
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }
}
