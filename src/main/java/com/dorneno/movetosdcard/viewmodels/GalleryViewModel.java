/*
 * Gives the UI gallery data for five media kinds (images, videos, music, files and APKs) by
 * passing each request straight to one GalleryRepo and returning the MutableLiveData list of
 * ImagePathModel that the repo gives back. Requests come in three shapes: folder listings, the
 * items inside one folder named by bucket id and path, and every item of a kind, plus one
 * large-file query. No state is kept here beyond the repo, so the getters can be called in any
 * order.
 */
package com.dorneno.movetosdcard.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dorneno.movetosdcard.models.ImagePathModel;
import com.dorneno.movetosdcard.repos.GalleryRepo;

import java.util.ArrayList;

public class GalleryViewModel extends AndroidViewModel {
    /**
     * Built once in the constructor and shared by every getter, so all queries from one view model
     * go through the same repo instance.
     */
    GalleryRepo galleryRepo;

    public GalleryViewModel(@NonNull Application application) {
        super(application);
        // The repo gets the Application, which lasts as long as this view model; an Activity
        // context could be destroyed first.
        galleryRepo = new GalleryRepo(application);
    }

    public MutableLiveData<ArrayList<ImagePathModel>> getImageData() {
        return galleryRepo.getImageFolders();
    }

    public MutableLiveData<ArrayList<ImagePathModel>> getVideoData() {
        return galleryRepo.getVideoFolders();
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getMusicData() {
        return galleryRepo.getMusicFolders();
    }

    public MutableLiveData<ArrayList<ImagePathModel>> getFilesData() {
        return galleryRepo.getFileFolders();
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getApksData() {
        return galleryRepo.getApkFolders();
    }

    /**
     * bucketId and folderPath are forwarded exactly as given; this layer does no null or format checks.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getFolderImages(String bucketId, String folderPath) {
        return galleryRepo.getImagesFromFolder(bucketId, folderPath);
    }
    /**
     * Forwards unchanged, like getFolderImages; the repo decides what an unknown bucket or path
     * returns.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getFolderVideos(String bucketId, String folderPath) {
        return galleryRepo.getVideosFromFolder(bucketId, folderPath);
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getFolderMusics(String bucketId, String folderPath) {
        return galleryRepo.getMusicsFromFolder(bucketId, folderPath);
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getFolderFiles(String bucketId, String folderPath) {
        return galleryRepo.getFilesFromFolder(bucketId, folderPath);
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getFolderApks(String bucketId, String folderPath) {
        return galleryRepo.getApksFromFolder(bucketId, folderPath);
    }



    public MutableLiveData<ArrayList<ImagePathModel>> getAllDataImages() {
        return galleryRepo.getAllImages();
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getAllDataVideos() {
        return galleryRepo.getAllVideos();
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getAllDataMusics() {
        return galleryRepo.getAllMusics();
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getAllDataFiles() {
        return galleryRepo.getAllFiles();
    }
    public MutableLiveData<ArrayList<ImagePathModel>> getAllDataApks() {
        return galleryRepo.getAllApks();
    }
    /**
     * The size argument is passed through untouched, so its unit and how it filters are set by
     * getLargeAllFiles.
     */
    public MutableLiveData<ArrayList<ImagePathModel>> getAllLargeFiles(int size) {
        return galleryRepo.getLargeAllFiles(size);
    }




}
