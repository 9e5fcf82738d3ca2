/*
 * Binds the activity_main layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by id and passes all of them to the private
 * constructor. Inside bind, a labelled block checks the children one by one. The first lookup that
 * returns null breaks out with id still holding that view's id, and that id becomes the resource
 * name in a NullPointerException. Every field is therefore non-null once a binding exists, and the
 * mainNative section is held as a MainSmallNativeBinding rather than as a raw View.
 */
package com.dorneno.movetosdcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneno.movetosdcard.R;

/** Typed holder for activity_main, the home screen with its feature tiles. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids in camel case, so auto_transfer becomes autoTransfer, while
   * ids already written in camel case, such as privacyTxt, keep their spelling.
   */
  @NonNull
  public final ImageView autoTransfer;

  @NonNull
  public final RelativeLayout autoTransferLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout backLay;

  @NonNull
  public final ImageView duplicateFile;

  @NonNull
  public final RelativeLayout duplicateFileLayout;

  @NonNull
  public final RelativeLayout fileLayout;

  @NonNull
  public final ImageView files;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView largeFile;

  @NonNull
  public final RelativeLayout largeFileLayout;

  /**
   * A nested binding, built in bind from the view with id mainNative.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final ImageView moveFile;

  @NonNull
  public final RelativeLayout moveFileLayout;

  @NonNull
  public final ImageView privacyApp;

  /**
   * One of only two TextView fields here; a view of another class under privacyTxt fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final ImageView quickTransfer;

  @NonNull
  public final RelativeLayout quickTransferLayout;

  @NonNull
  public final ImageView rateApp;

  @NonNull
  public final TextView rateTxt;

  @NonNull
  public final ImageView storage;

  @NonNull
  public final ImageView storageAnalyzer;

  @NonNull
  public final RelativeLayout storageAnalyzerLayout;

  @NonNull
  public final RelativeLayout storageLayout;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView autoTransfer,
      @NonNull RelativeLayout autoTransferLayout, @NonNull ImageView backBtn,
      @NonNull RelativeLayout backLay, @NonNull ImageView duplicateFile,
      @NonNull RelativeLayout duplicateFileLayout, @NonNull RelativeLayout fileLayout,
      @NonNull ImageView files, @NonNull RelativeLayout header, @NonNull ImageView largeFile,
      @NonNull RelativeLayout largeFileLayout, @NonNull MainSmallNativeBinding mainNative,
      @NonNull ImageView moveFile, @NonNull RelativeLayout moveFileLayout,
      @NonNull ImageView privacyApp, @NonNull TextView privacyTxt, @NonNull ImageView quickTransfer,
      @NonNull RelativeLayout quickTransferLayout, @NonNull ImageView rateApp,
      @NonNull TextView rateTxt, @NonNull ImageView storage, @NonNull ImageView storageAnalyzer,
      @NonNull RelativeLayout storageAnalyzerLayout, @NonNull RelativeLayout storageLayout) {
    this.rootView = rootView;
    this.autoTransfer = autoTransfer;
    this.autoTransferLayout = autoTransferLayout;
    this.backBtn = backBtn;
    this.backLay = backLay;
    this.duplicateFile = duplicateFile;
    this.duplicateFileLayout = duplicateFileLayout;
    this.fileLayout = fileLayout;
    this.files = files;
    this.header = header;
    this.largeFile = largeFile;
    this.largeFileLayout = largeFileLayout;
    this.mainNative = mainNative;
    this.moveFile = moveFile;
    this.moveFileLayout = moveFileLayout;
    this.privacyApp = privacyApp;
    this.privacyTxt = privacyTxt;
    this.quickTransfer = quickTransfer;
    this.quickTransferLayout = quickTransferLayout;
    this.rateApp = rateApp;
    this.rateTxt = rateTxt;
    this.storage = storage;
    this.storageAnalyzer = storageAnalyzer;
    this.storageAnalyzerLayout = storageAnalyzerLayout;
    this.storageLayout = storageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachToParent is passed as false. The
    // root is added by hand below only when asked, and bind then reads the children from the root
    // either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each missing view leave with a single break; the code after the
    // block runs only when a lookup failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one checked
      // is named in the exception.
      id = R.id.auto_transfer;
      ImageView autoTransfer = ViewBindings.findChildViewById(rootView, id);
      if (autoTransfer == null) {
        break missingId;
      }

      id = R.id.auto_transfer_layout;
      RelativeLayout autoTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoTransferLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_lay;
      RelativeLayout backLay = ViewBindings.findChildViewById(rootView, id);
      if (backLay == null) {
        break missingId;
      }

      id = R.id.duplicate_file;
      ImageView duplicateFile = ViewBindings.findChildViewById(rootView, id);
      if (duplicateFile == null) {
        break missingId;
      }

      id = R.id.duplicate_file_layout;
      RelativeLayout duplicateFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (duplicateFileLayout == null) {
        break missingId;
      }

      id = R.id.file_layout;
      RelativeLayout fileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileLayout == null) {
        break missingId;
      }

      id = R.id.files;
      ImageView files = ViewBindings.findChildViewById(rootView, id);
      if (files == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.large_file;
      ImageView largeFile = ViewBindings.findChildViewById(rootView, id);
      if (largeFile == null) {
        break missingId;
      }

      id = R.id.large_file_layout;
      RelativeLayout largeFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeFileLayout == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Found as a plain View and handed to MainSmallNativeBinding.bind, which builds the nested
      // binding stored in mainNative.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so anything it throws surfaces before the
      // later ids are checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.move_file;
      ImageView moveFile = ViewBindings.findChildViewById(rootView, id);
      if (moveFile == null) {
        break missingId;
      }

      id = R.id.move_file_layout;
      RelativeLayout moveFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveFileLayout == null) {
        break missingId;
      }

      id = R.id.privacy_app;
      ImageView privacyApp = ViewBindings.findChildViewById(rootView, id);
      if (privacyApp == null) {
        break missingId;
      }

      id = R.id.privacyTxt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.quick_transfer;
      ImageView quickTransfer = ViewBindings.findChildViewById(rootView, id);
      if (quickTransfer == null) {
        break missingId;
      }

      id = R.id.quick_transfer_layout;
      RelativeLayout quickTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickTransferLayout == null) {
        break missingId;
      }

      id = R.id.rate_app;
      ImageView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rateTxt;
      TextView rateTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateTxt == null) {
        break missingId;
      }

      id = R.id.storage;
      ImageView storage = ViewBindings.findChildViewById(rootView, id);
      if (storage == null) {
        break missingId;
      }

      id = R.id.storage_analyzer;
      ImageView storageAnalyzer = ViewBindings.findChildViewById(rootView, id);
      if (storageAnalyzer == null) {
        break missingId;
      }

      id = R.id.storage_analyzer_layout;
      RelativeLayout storageAnalyzerLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageAnalyzerLayout == null) {
        break missingId;
      }

      id = R.id.storage_layout;
      RelativeLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageLayout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException if the root
      // view is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, autoTransfer, autoTransferLayout,
          backBtn, backLay, duplicateFile, duplicateFileLayout, fileLayout, files, header,
          largeFile, largeFileLayout, binding_mainNative, moveFile, moveFileLayout, privacyApp,
          privacyTxt, quickTransfer, quickTransferLayout, rateApp, rateTxt, storage,
          storageAnalyzer, storageAnalyzerLayout, storageLayout);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the readable
    // package:type/entry form, ending in id/back_btn for a missing back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException, so callers see it at inflate or bind time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
