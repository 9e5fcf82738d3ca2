/*
 * Turns MediaStore queries into lists of ImagePathModel for images, videos, audio, APK packages
 * and files whose MIME type is looked up from pdf, doc, xls, ppt, txt or vcf. Every method follows
 * the same path. It builds the URI, projection and selection on the calling thread and runs the
 * query there. It then hands the open Cursor to a new thread, which walks the rows, fills models
 * and posts the finished list once to the returned LiveData. The only state shared between calls
 * is the Application field; each call keeps its own result list and a parallel list of seen path
 * strings used to drop duplicates. A row that throws an Exception while being read is printed and
 * skipped, so one bad row does not end the scan.
 */
package com.dorneno.movetosdcard.repos;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.MutableLiveData;

import com.dorneno.movetosdcard.models.ImagePathModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads MediaStore through this Application's content resolver. Each public method makes a new
 * LiveData and starts its own thread for every call. The "FromFolder" methods return one model per
 * file. The "...Folders" methods return one model per containing folder, keyed by the folder
 * path.
 */
public class GalleryRepo {
    /**
     * Supplies getContentResolver() for every query. It is set once in the constructor and read by
     * all methods, so it must be non-null before any listing method is called.
     */
    Application application;

    /**
     * Only stores the Application; no query runs here, so building a repo has no side effects
     * until a listing method is called.
     */
    public GalleryRepo(Application application) {
        this.application = application;
    }

    /**
     * Lists image files whose DATA contains path, one model per distinct DATA value. Each model's
     * path is the full file path and its fileName is the bucket (folder) display name, not the
     * file's own name. bucketId is not read. The query itself finishes before this method returns,
     * on the caller's thread; only the cursor walk moves to the worker, so observers see the list
     * some time after return.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getImagesFromFolder(String bucketId, String path) {
        MutableLiveData<ArrayList<ImagePathModel>> folderdataList = new MutableLiveData<>();
        // Logged at error level under tag getmepath on every call, whatever the query later
        // returns.
        Log.e("getmepath", "The Path : " + path);
        // The result list is filled only by the worker thread and posted as is once the loop ends.
        ArrayList<ImagePathModel> ImageFilesAllData = new ArrayList<>();
        // Parallel list of DATA strings already turned into models; contains() on it is how
        // repeated paths are dropped, so it must grow in step with ImageFilesAllData.
        ArrayList<String> Imagefiles = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // DISPLAY_NAME, BUCKET_DISPLAY_NAME and DATA must stay in this projection. The loop looks
        // each one up with getColumnIndexOrThrow, which throws for a missing column, so every row
        // would land in the catch and be skipped.
        String[] Projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        String Selection_string = MediaStore.Images.Media.DATA + " like ? ";
        // The "%" on both sides matches path anywhere inside DATA. Files in subfolders match, and
        // so do paths that merely contain path, e.g. "/DCIM" also matches "/DCIM2/x.jpg". A "%" or
        // "_" inside path acts as a wildcard. Because path is passed as a bind argument, quotes in
        // it cannot change the SQL.
        String[] selectionArgs = new String[]{"%" + path + "%"};

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, Projection, Selection_string, selectionArgs, null);
        // The worker captures cursor, both lists and folderdataList as effectively final locals,
        // so each call's thread works on its own set and calls never see each other's rows.
        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                // moveToNext starts before the first row and returns false after the last, so a
                // cursor with no rows skips the loop and an empty list is still posted.
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        // Keeps only the first row for each DATA value. For example, two rows with
                        // DATA /x/a.jpg give one model. A null DATA is also kept just once, since
                        // ArrayList.contains matches null.
                        if (!Imagefiles.contains(dataPhoto)) {

                            Imagefiles.add(dataPhoto);
                            imagePathModel.setPath(dataPhoto);
                            // fileName gets the bucket name, so every image in one folder carries
                            // the same fileName; only path tells the files apart.
                            imagePathModel.setFileName(folderNamePhoto);
                            ImageFilesAllData.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        // Any per-row failure, such as a column that cannot be found, drops that
                        // row, and the loop carries on with the next one.
                        e.printStackTrace();
                    }
                }
                // Posted once, after the loop ends and the cursor is closed, so observers get the
                // whole list in one main-thread update. With no matching rows, an empty list is
                // posted.
                cursor.close();
                folderdataList.postValue(ImageFilesAllData);
            }
        });
        // The thread starts after the query has already returned, so the cursor is opened on the
        // calling thread and read on this one. The caller receives the LiveData before any row is
        // read.
        thread_data.start();


        // Returned with no value set; its first value arrives through postValue, which delivers it
        // on the main thread.
        return folderdataList;
    }

    /**
     * Same flow as the image folder listing, but on the video table: one model per distinct DATA
     * that contains path, with fileName holding the bucket name. bucketId is not read.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getVideosFromFolder(String bucketId, String path) {
        MutableLiveData<ArrayList<ImagePathModel>> folderdataList = new MutableLiveData<>();
        Log.e("getmepath", "The Path : " + path);
        ArrayList<ImagePathModel> ImageFilesAllData = new ArrayList<>();
        ArrayList<String> Imagefiles = new ArrayList<>();

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] Projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.SIZE};
        String Selection_string = MediaStore.Video.Media.DATA + " like ? ";
        // The same substring rule as for images: "%path%" matches subfolders and any path that
        // contains path.
        String[] selectionArgs = new String[]{"%" + path + "%"};

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, Projection, Selection_string, selectionArgs, null);
        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                // Walks every matched video row in cursor order; with no sort order given, the
                // list follows whatever order the provider returns.
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        // Dropping repeated DATA values keeps one model per file path even if the
                        // provider returns the same path twice.
                        if (!Imagefiles.contains(dataPhoto)) {

                            Imagefiles.add(dataPhoto);
                            imagePathModel.setPath(dataPhoto);
                            // As with images, fileName is the folder's display name rather than
                            // the video's file name.
                            imagePathModel.setFileName(folderNamePhoto);
                            ImageFilesAllData.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Closed before posting, so the cursor is released whether or not any rows were
                // kept.
                cursor.close();
                folderdataList.postValue(ImageFilesAllData);
            }
        });
        thread_data.start();


        return folderdataList;
    }

    /**
     * Audio version of the folder-scoped listing. Its fileName depends on the platform level: from
     * Q it is the bucket display name, before Q it is the file's own name taken from DATA. The
     * projection is null, so every column comes back. bucketId is not read.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getMusicsFromFolder(String bucketId, String path) {
        MutableLiveData<ArrayList<ImagePathModel>> folderdataList = new MutableLiveData<>();
        Log.e("getmepath", "The Path : " + path);
        ArrayList<ImagePathModel> ImageFilesAllData = new ArrayList<>();
        ArrayList<String> Imagefiles = new ArrayList<>();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String Selection_string = MediaStore.Audio.Media.DATA + " like ? ";
        // '%path%' matches path anywhere in DATA, so files in subfolders and in longer folder
        // names that contain path also match.
        String[] selectionArgs = new String[]{"%" + path + "%"};

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, null, Selection_string, selectionArgs, null);
        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = "";
                        String folderNamePhoto = "";
                        String dataPhoto = "";
                        // Checked once per row. Both branches read DISPLAY_NAME and DATA, and only
                        // the Q branch reads BUCKET_DISPLAY_NAME.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            if (!Imagefiles.contains(dataPhoto)) {

                                Imagefiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                imagePathModel.setFileName(folderNamePhoto);
                                ImageFilesAllData.add(imagePathModel);
                            }
                        } else {

                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            if (!Imagefiles.contains(dataPhoto)) {

                                Imagefiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                // Example: DATA /storage/emulated/0/Music/song.mp3 gives fileName
                                // song.mp3. Before Q a model therefore names the file, while from
                                // Q it names the folder.
                                imagePathModel.setFileName(new File(dataPhoto).getName());
                                ImageFilesAllData.add(imagePathModel);
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                folderdataList.postValue(ImageFilesAllData);
            }
        });
        thread_data.start();


        return folderdataList;
    }

    /**
     * Lists files under path whose MIME type equals one of six types that MimeTypeMap gives for
     * pdf, doc, xls, ppt, txt and vcf. The SQL filter only matches DATA against '%path%'. The type
     * test runs in Java for each row, so every file under the path is read from the provider. Kept
     * rows carry path, the bucket name as fileName, and the MIME type. bucketId is not read.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getFilesFromFolder(String bucketId, String path) {
        MutableLiveData<ArrayList<ImagePathModel>> folderdataList = new MutableLiveData<>();
        Log.e("getmepath", "The Path : " + path);
        ArrayList<ImagePathModel> ImageFilesAllData = new ArrayList<>();
        ArrayList<String> Imagefiles = new ArrayList<>();
        Uri uri_task = MediaStore.Files.getContentUri("external");
        // Each lookup asks MimeTypeMap for the type mapped to one extension; the rows' MIME types
        // are compared with these six strings below, ignoring case.
        String file_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String file_type2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String file_type3 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String file_type4 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String file_type5 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        String file_type6 = MimeTypeMap.getSingleton().getMimeTypeFromExtension("vcf");
        // Only the path filter goes to SQL here; the trailing spaces do not change the clause.
        String Selection_string = MediaStore.Files.FileColumns.DATA + " like ? " + " ";
        String[] selectionArgs = new String[]{"%" + path + "%"};

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri_task, null, Selection_string, selectionArgs, null);
        // Held in a variable and passed to the Thread below; it runs the same way as the inline
        // Runnables in the other methods.
        Runnable task = new Runnable() {

            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        // Read for every row before the type test. A row with no MIME type gives
                        // null here, so the equalsIgnoreCase call below throws and the catch skips
                        // that row.
                        String fileType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                        // The row is kept when its type equals any of the six, ignoring case. The
                        // tests short-circuit, so their order does not change the result.
                        if (fileType.equalsIgnoreCase(file_type) ||
                                fileType.equalsIgnoreCase(file_type2) ||
                                fileType.equalsIgnoreCase(file_type3) ||
                                fileType.equalsIgnoreCase(file_type4) ||
                                fileType.equalsIgnoreCase(file_type5) ||
                                fileType.equalsIgnoreCase(file_type6)) {
                            if (!Imagefiles.contains(dataPhoto)) {

                                Imagefiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                imagePathModel.setFileName(folderNamePhoto);
                                // getFilesFromFolder, getApksFromFolder and getLargeAllFiles are
                                // the only methods here that call setMimeType; the other listings
                                // leave mimeType at whatever a new ImagePathModel holds.
                                imagePathModel.setMimeType(fileType);
                                ImageFilesAllData.add(imagePathModel);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                folderdataList.postValue(ImageFilesAllData);
            }
        };
        Thread thread_file_data = new Thread(task);
        thread_file_data.start();


        return folderdataList;
    }

    /**
     * Lists files under path whose MIME type equals the one MimeTypeMap gives for apk, one model
     * per distinct DATA, and stores that type in mimeType. As in the document listing, SQL matches
     * only the path and the type test runs per row in Java. bucketId is not read.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getApksFromFolder(String bucketId, String path) {
        MutableLiveData<ArrayList<ImagePathModel>> folderdataList = new MutableLiveData<>();
        Log.e("getmepath", "The Path : " + path);
        ArrayList<ImagePathModel> ImageFilesAllData = new ArrayList<>();
        ArrayList<String> Imagefiles = new ArrayList<>();
        Uri uri_task = MediaStore.Files.getContentUri("external");
        String file_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");

        String Selection_string = MediaStore.Files.FileColumns.DATA + " like ? " + " ";
        String[] selectionArgs = new String[]{"%" + path + "%"};

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri_task, null, Selection_string, selectionArgs, null);
        Thread thread_file_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = "";
                        String folderNamePhoto = "";
                        String dataPhoto = "";
                        String fileType = "";
                        // From Q, fileName gets the bucket name. Before Q no bucket column is read
                        // and the display name is used instead. For example, app.apk in a Download
                        // folder gets fileName Download on Q and app.apk before it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        } else {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            folderNamePhoto = filName;
                        }
                        fileType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                        // The null check comes first, so a row without a MIME type is skipped here
                        // directly rather than through the catch, as happens in
                        // getFilesFromFolder.
                        if (fileType != null && fileType.equalsIgnoreCase(file_type)) {
                            if (!Imagefiles.contains(dataPhoto)) {

                                Imagefiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                imagePathModel.setFileName(folderNamePhoto);
                                imagePathModel.setMimeType(fileType);
                                ImageFilesAllData.add(imagePathModel);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Logs the exception message under tag TAG as well as printing the stack
                        // trace.
                        Log.d("TAG", "run: errr " + e.getMessage());
                    }
                }
                cursor.close();
                folderdataList.postValue(ImageFilesAllData);
            }
        });
        thread_file_data.start();


        return folderdataList;
    }

    /**
     * Lists every entry larger than 10485760 bytes (10 × 1024 × 1024) from one table chosen by
     * type: 0 images, 1 video, 2 audio, 3 the general files table. Rows are not deduplicated. Each
     * model carries path, the folder name as fileName, and the MIME type. type must be 0 to 3; any
     * other value leaves uri null when it reaches query.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getLargeAllFiles(int type) {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> pathList = new ArrayList<>();
        Uri uri = null;
        if (type == 0) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (type == 1) {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (type == 2) {
            uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (type == 3) {
            uri = MediaStore.Files.getContentUri("external");
        }
        String Selection_string = MediaStore.MediaColumns.SIZE + ">?";
        // Only rows with SIZE strictly greater than this bound pass, so a file of exactly 10485760
        // bytes is left out. The SIZE DESC sort below fixes the posted order, largest first,
        // because the loop adds rows in cursor order.
        String[] selectionArgs = new String[]{"10485760"};

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, null, Selection_string, selectionArgs, MediaStore.MediaColumns.SIZE + " DESC");
        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                // There is no contains check here, so the list holds one model per returned row,
                // minus rows that threw.
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        // Audio has its bucket column only from Android Q; before that the
                        // containing folder's name stands in.
                        String folderNamePhoto = type != 2 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                                : new File(dataPhoto).getParentFile().getName();
                        // MIME_TYPE is a shared media column, so it is read the same way whichever
                        // of the four tables type chose.
                        String file_type = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                        // setFileName is called twice on the same model; the later call with
                        // folderNamePhoto replaces the display name, so fileName ends up as the
                        // folder name.
                        imagePathModel.setFileName(filName);
                        imagePathModel.setPath(dataPhoto);
                        imagePathModel.setFileName(folderNamePhoto);
                        imagePathModel.setMimeType(file_type);
                        pathList.add(imagePathModel);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                data.postValue(pathList);
            }
        });
        thread_data.start();

        return data;
    }

    /**
     * Groups every image by folder. For each row the folder path is rebuilt from DATA and the
     * bucket display name. The first row seen for a folder creates its model, with that path, the
     * bucket name as fileName and that row's BUCKET_ID. Rows come sorted by DISPLAY_NAME
     * descending, so the list order follows where each folder's first file falls in that sort.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getImageFolders() {

        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllBuckets = new ArrayList<>();
        ArrayList<String> BucketsString = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] Projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(
                uri,
                Projection,
                null,
                null,
                MediaStore.Images.Media.DISPLAY_NAME + " DESC"
        );
        // The worker reads all four projected columns for each row; getColumnIndexOrThrow on any
        // of them throws if the projection above loses it.
        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        String bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));

                        // Cuts DATA just before the last occurrence of bucket + '/'. Example:
                        // /storage/emulated/0/DCIM/Camera/a.jpg with bucket Camera gives
                        // /storage/emulated/0/DCIM/ here, and /storage/emulated/0/DCIM/Camera/
                        // after the next line. If bucket + '/' is not found in DATA, lastIndexOf
                        // gives -1, substring throws and the row is skipped.
                        String PathNeeded = dataPhoto.substring(0, dataPhoto.lastIndexOf(folderNamePhoto + "/"));
                        PathNeeded = PathNeeded + folderNamePhoto + "/";
                        // Folder paths end in '/', so every file of a folder yields the same key
                        // string. The bucket id stored is the one from the first file seen.
                        if (!BucketsString.contains(PathNeeded)) {

                            BucketsString.add(PathNeeded);
                            imagePathModel.setPath(PathNeeded);
                            imagePathModel.setFileName(folderNamePhoto);
                            imagePathModel.setBucketId(bucketID);
                            AllBuckets.add(imagePathModel);
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                cursor.close();
                data.postValue(AllBuckets);
            }
        });
        thread_data.start();
        return data;
    }

    /**
     * Video version of the image folder grouping, with the same path rebuild and dedup. No sort
     * order is given, so folders appear in the order the provider returns their first file.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getVideoFolders() {

        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllBuckets = new ArrayList<>();
        ArrayList<String> BucketsString = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] Projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.BUCKET_ID};
        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(
                uri,
                Projection,
                null,
                null,
                null
        );
        // Each row's DATA, bucket name and BUCKET_ID come from the video projection above;
        // removing any of them makes every row throw and be skipped.
        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        String bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.BUCKET_ID));

                        // Same cut as for images. For example,
                        // /storage/emulated/0/Movies/Clips/v.mp4 with bucket Clips gives
                        // /storage/emulated/0/Movies/Clips/.
                        String PathNeeded = dataPhoto.substring(0, dataPhoto.lastIndexOf(folderNamePhoto + "/"));
                        PathNeeded = PathNeeded + folderNamePhoto + "/";
                        if (!BucketsString.contains(PathNeeded)) {

                            BucketsString.add(PathNeeded);
                            imagePathModel.setPath(PathNeeded);
                            imagePathModel.setFileName(folderNamePhoto);
                            imagePathModel.setBucketId(bucketID);
                            AllBuckets.add(imagePathModel);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                data.postValue(AllBuckets);
            }
        });
        thread_data.start();
        return data;
    }

    /**
     * Groups audio files by folder in two ways, depending on platform level. From Q it rebuilds
     * the folder path from DATA and the bucket name, with a trailing '/' and the BUCKET_ID, as the
     * image grouping does. Before Q it takes the part of DATA before the last '/', with no
     * trailing '/', names the folder from its last segment and leaves bucketId as the empty
     * string. So the same folder gets different path strings on the two levels.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getMusicFolders() {

        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllBuckets = new ArrayList<>();
        ArrayList<String> BucketsString = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(
                uri,
                null,
                null,
                null,
                null
        );

        Thread thread_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = "";
                        String folderNamePhoto = "";
                        String dataPhoto = "";
                        String bucketID = "";
                        // Before Q only DISPLAY_NAME and DATA are read, and folderNamePhoto and
                        // bucketID keep their empty initial values.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_ID));
                        } else {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                            // Logs each pre-Q DATA path at error level, once per row.
                            Log.e("getmedata", "Datapath : " + dataPhoto);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            //since last / stands for file name if only remove that and take the left part it is the contained folder name
                            String PathNeeded = dataPhoto.substring(0, dataPhoto.lastIndexOf(folderNamePhoto + "/"));
                            PathNeeded = PathNeeded + folderNamePhoto + "/";
                            if (!BucketsString.contains(PathNeeded)) {

                                BucketsString.add(PathNeeded);
                                imagePathModel.setPath(PathNeeded);
                                imagePathModel.setFileName(folderNamePhoto);
                                imagePathModel.setBucketId(bucketID);
                                AllBuckets.add(imagePathModel);
                            }

                        } else {

                            //since last / stands for file name if only remove that and take the left part it is the contained folder name
                            String PathNeeded = dataPhoto.replace(dataPhoto.substring(0, dataPhoto.lastIndexOf("/")) + "/", "");
                            // Example: /storage/emulated/0/Music/song.mp3 gives
                            // /storage/emulated/0/Music. A DATA with no '/' makes lastIndexOf
                            // return -1, substring throws, and the row is skipped.
                            PathNeeded = dataPhoto.substring(0, dataPhoto.lastIndexOf("/"));
                            if (!BucketsString.contains(PathNeeded)) {

                                BucketsString.add(PathNeeded);
                                imagePathModel.setPath(PathNeeded);
                                // fileName comes from the path's last segment because no bucket
                                // name was read on this branch; for /storage/emulated/0/Music it
                                // is Music.
                                imagePathModel.setFileName(new File(PathNeeded).getName());
                                imagePathModel.setBucketId(bucketID);
                                AllBuckets.add(imagePathModel);
                            }

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                data.postValue(AllBuckets);
            }
        });
        thread_data.start();
        return data;
    }

    /**
     * Groups files of six MIME types into folders. Unlike getFilesFromFolder, the type filter runs
     * in SQL: six MIME_TYPE LIKE clauses joined by OR, each argument wrapped in '%', so a stored
     * type that merely contains one of the six strings also matches. Folder paths are rebuilt from
     * DATA and the bucket name as in the image grouping, and each folder keeps the first row's
     * BUCKET_ID.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getFileFolders() {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllBuckets = new ArrayList<>();
        ArrayList<String> BucketsString = new ArrayList<>();
        Uri uri_task = MediaStore.Files.getContentUri("external");
        String pdf_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String doc_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String xls_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String ppt_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String txt_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        String vcf_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("vcf");

        // The six placeholders pair with selectionArgs by position, so the two arrays must keep
        // the same count and order.
        String Selection_string = MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?  ";
        String[] selectionArgs = new String[]{
                "%" + pdf_mime_type + "%",
                "%" + doc_mime_type + "%",
                "%" + xls_mime_type + "%",
                "%" + ppt_mime_type + "%",
                "%" + txt_mime_type + "%",
                "%" + vcf_mime_type + "%"
        };

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri_task, null, Selection_string, selectionArgs, null);
        // The worker reads DISPLAY_NAME, BUCKET_DISPLAY_NAME, DATA and BUCKET_ID from the
        // full-column cursor the null projection returns.
        Thread thread_files = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();

                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        String bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                        //since last / stands for file name if only remove that and take the left part it is the contained folder name
                        String PathNeeded = dataPhoto.substring(0, dataPhoto.lastIndexOf(folderNamePhoto + "/"));
                        PathNeeded = PathNeeded + folderNamePhoto + "/";
                        if (!BucketsString.contains(PathNeeded)) {

                            BucketsString.add(PathNeeded);
                            imagePathModel.setPath(PathNeeded);
                            imagePathModel.setFileName(folderNamePhoto);
                            imagePathModel.setBucketId(bucketID);
                            AllBuckets.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                data.postValue(AllBuckets);
            }
        });

        thread_files.start();
        return data;
    }

    /**
     * Groups files whose MIME type contains the one MimeTypeMap gives for apk into folders keyed
     * by a rebuilt path. From Q the bucket display name names the folder; before Q the name of
     * DATA's parent directory is used. The same cut-and-append rebuild runs on both branches, so
     * both end with a folder path that ends in '/'.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getApkFolders() {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllBuckets = new ArrayList<>();
        ArrayList<String> BucketsString = new ArrayList<>();
        Uri uri_task = MediaStore.Files.getContentUri("external");
        String apks_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");

        // A single LIKE with '%' on both sides, so a stored type only needs to contain the
        // looked-up string to match.
        String Selection_string = MediaStore.Files.FileColumns.MIME_TYPE + " like ?  ";
        String[] selectionArgs = new String[]{
                "%" + apks_mime_type + "%",
        };

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri_task, null, Selection_string, selectionArgs, null);
        Thread thread_file_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = "";
                        String folderNamePhoto = "";
                        String dataPhoto = "";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        } else {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            // Without a bucket column, the containing folder's name stands in.
                            folderNamePhoto = new File(dataPhoto).getParentFile().getName();
                        }
                        // Read on both branches; if the column is missing, getColumnIndexOrThrow
                        // throws and the catch skips the row.
                        String bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                        //since last / stands for file name if only remove that and take the left part it is the contained folder name
                        String PathNeeded = dataPhoto.substring(0, dataPhoto.lastIndexOf(folderNamePhoto + "/"));
                        // Pre-Q example: /storage/emulated/0/Download/app.apk gives parent name
                        // Download, then /storage/emulated/0/Download/ after this append.
                        PathNeeded = PathNeeded + folderNamePhoto + "/";
                        if (!BucketsString.contains(PathNeeded)) {

                            BucketsString.add(PathNeeded);
                            imagePathModel.setPath(PathNeeded);
                            imagePathModel.setFileName(folderNamePhoto);
                            imagePathModel.setBucketId(bucketID);
                            AllBuckets.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cursor.close();
                data.postValue(AllBuckets);
            }
        });

        thread_file_data.start();
        return data;
    }

    /**
     * Lists every image in the table with no filter, one model per distinct DATA, with path set to
     * DATA and fileName set to the bucket name.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getAllImages() {

        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllFilesMain = new ArrayList<>();
        ArrayList<String> AllFiles = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] Projection = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};
        // A null selection and null arguments mean the whole image table is returned.
        String Selection_string = null;
        String[] selectionArgs = null;

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, Projection, Selection_string, selectionArgs, null);
        Thread thread_all_file = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                        // Dedup by full path, as in the folder-scoped listings, so each file
                        // appears once.
                        if (!AllFiles.contains(dataPhoto)) {

                            AllFiles.add(dataPhoto);
                            imagePathModel.setPath(dataPhoto);
                            imagePathModel.setFileName(folderNamePhoto);
                            AllFilesMain.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cursor.close();
                data.postValue(AllFilesMain);
            }
        });
        thread_all_file.start();
        return data;
    }

    /**
     * Lists every video with no filter, one model per distinct DATA, with fileName set to the
     * bucket name. The column constants below come from Images.Media, but their string values name
     * the same shared media columns, so they resolve on the video cursor.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getAllVideos() {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllFilesMain = new ArrayList<>();
        ArrayList<String> AllFiles = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] Projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID};
        String Selection_string = null;
        String[] selectionArgs = null;
        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, Projection, Selection_string, selectionArgs, null);
        Thread thread_all_file = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                        // Keeps the first row for each file path; later rows with the same DATA
                        // are dropped.
                        if (!AllFiles.contains(dataPhoto)) {

                            AllFiles.add(dataPhoto);
                            imagePathModel.setPath(dataPhoto);
                            imagePathModel.setFileName(folderNamePhoto);
                            AllFilesMain.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cursor.close();
                data.postValue(AllFilesMain);
            }
        });
        thread_all_file.start();
        return data;
    }

    /**
     * Lists every audio entry, one per distinct DATA, with a null projection so all columns come
     * back. From Q fileName is the bucket name. Before Q it is the file's own name from DATA, for
     * example song.mp3 for /storage/emulated/0/Music/song.mp3.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getAllMusics() {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllFilesMain = new ArrayList<>();
        ArrayList<String> AllFiles = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] Projection = null;
        String Selection_string = null;
        String[] selectionArgs = null;
        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri, Projection, Selection_string, selectionArgs, null);
        Thread thread_all_file = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = "";
                        String folderNamePhoto = "";
                        String dataPhoto = "";
                        // Chosen per row; both branches dedup on DATA and differ only in where
                        // fileName comes from.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                            if (!AllFiles.contains(dataPhoto)) {

                                AllFiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                imagePathModel.setFileName(folderNamePhoto);
                                AllFilesMain.add(imagePathModel);
                            }
                        } else {

                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                            if (!AllFiles.contains(dataPhoto)) {

                                AllFiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                imagePathModel.setFileName(new File(dataPhoto).getName());
                                AllFilesMain.add(imagePathModel);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cursor.close();
                data.postValue(AllFilesMain);
            }
        });
        thread_all_file.start();
        return data;
    }

    /**
     * Lists every file whose MIME type contains one of the six looked-up types, one model per
     * distinct DATA, with fileName set to the bucket name. setMimeType is not called here, unlike
     * in getFilesFromFolder.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getAllFiles() {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllFilesMain = new ArrayList<>();
        ArrayList<String> AllFiles = new ArrayList<>();
        Uri uri_task = MediaStore.Files.getContentUri("external");
        String pdf_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        String doc_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc");
        String xls_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls");
        String ppt_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt");
        String txt_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt");
        String vcf_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("vcf");

        // The same six-type OR filter as the folder listing, but here each file is kept
        // rather than grouped by folder.
        String Selection_string = MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?" + " OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " like ?  ";
        // Each argument is wrapped in '%', so a stored type only has to contain the looked-up
        // string, and the arguments pair with the six placeholders by position.
        String[] selectionArgs = new String[]{
                "%" + pdf_mime_type + "%",
                "%" + doc_mime_type + "%",
                "%" + xls_mime_type + "%",
                "%" + ppt_mime_type + "%",
                "%" + txt_mime_type + "%",
                "%" + vcf_mime_type + "%"
        };

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri_task, null, Selection_string, selectionArgs, null);
        Thread thread_files = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                        String folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        String dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                        // Dedup on the full path, so a file whose type matches more than one
                        // clause still yields one model.
                        if (!AllFiles.contains(dataPhoto)) {

                            AllFiles.add(dataPhoto);
                            imagePathModel.setPath(dataPhoto);
                            imagePathModel.setFileName(folderNamePhoto);
                            AllFilesMain.add(imagePathModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                cursor.close();
                data.postValue(AllFilesMain);
            }
        });


        thread_files.start();
        return data;
    }

    /**
     * Lists every file whose MIME type contains the apk type, one model per distinct DATA. From Q
     * fileName is the bucket name; before Q it is the file's own name from DATA. setMimeType is
     * not called.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getAllApks() {
        MutableLiveData<ArrayList<ImagePathModel>> data = new MutableLiveData<>();
        ArrayList<ImagePathModel> AllFilesMain = new ArrayList<>();
        ArrayList<String> AllFiles = new ArrayList<>();
        Uri uri_task = MediaStore.Files.getContentUri("external");
        String apks_mime_type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");

        // One LIKE with '%' on both sides, matched against the MIME type MimeTypeMap gives for
        // apk.
        String Selection_string = MediaStore.Files.FileColumns.MIME_TYPE + " like ?  ";
        String[] selectionArgs = new String[]{
                "%" + apks_mime_type + "%",
        };

        // Query Content Provider
        Cursor cursor = application.getContentResolver().query(uri_task, null, Selection_string, selectionArgs, null);
        Thread thread_file_data = new Thread(new Runnable() {
            @Override
            public void run() {
                while (cursor.moveToNext()) {
                    try {
                        ImagePathModel imagePathModel = new ImagePathModel();
                        String filName = "";
                        String folderNamePhoto = "";
                        String dataPhoto = "";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            folderNamePhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            if (!AllFiles.contains(dataPhoto)) {

                                AllFiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                imagePathModel.setFileName(folderNamePhoto);
                                AllFilesMain.add(imagePathModel);
                            }
                        } else {
                            filName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            dataPhoto = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            if (!AllFiles.contains(dataPhoto)) {

                                AllFiles.add(dataPhoto);
                                imagePathModel.setPath(dataPhoto);
                                // Example: /storage/emulated/0/Download/app.apk gives fileName
                                // app.apk, while on Q the same file would carry its bucket name.
                                imagePathModel.setFileName(new File(dataPhoto).getName());
                                AllFilesMain.add(imagePathModel);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                cursor.close();
                data.postValue(AllFilesMain);
            }
        });

        thread_file_data.start();
        return data;
    }
}
