/*
 * Holds the photo approval screen's state across configuration changes and turns repository calls
 * into LiveData the activity observes. Each load, edit or update call gets a LiveData from
 * QMSRepository and adds it as a source of a long-lived MediatorLiveData that passes every result
 * through. This way the activity observes one stable object for each kind of result. Loading the
 * detail chains into loading its photos, while the selected index, selected photo and the two ids
 * are plain holders that the activity sets.
 */
package com.caltetor.qms.ui.approval.photos;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.repository.projectone.QMSRepository;

import java.util.List;

import javax.inject.Inject;

public class QmsPhotoApprovalViewModel extends ViewModel {

    private final QMSRepository qmsRepository;
    /**
     * Mediators created once per view model; the load methods add sources to them and never
     * replace them, so observers set up in the activity stay valid.
     */
    private MediatorLiveData<Resource<QMSDetailsEntity>> selectedDetailsLiveData = new MediatorLiveData<>();
    private MutableLiveData<Integer> selectedItemIndex = new MutableLiveData<>();
    private MediatorLiveData<Resource<List<Photo>>> photosLiveData = new MediatorLiveData<>();
    private MutableLiveData<Photo> selectedPhotoLiveData = new MutableLiveData<>();
    private MediatorLiveData<Resource<Photo>> photoEditLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QMSDetailsEntity>> updateItemLiveData = new MediatorLiveData<>();
    /**
     * Set from the activity's Intent extras; this class only stores and returns them.
     */
    private long idQmsChecklistData;
    private long idProjectLocation;

    @Inject
    QmsPhotoApprovalViewModel(QMSRepository qmsRepository) {
        this.qmsRepository = qmsRepository;
    }

    public MutableLiveData<Integer> getSelectedItemIndex() {
        return selectedItemIndex;
    }

    public void setSelectedItemIndex(Integer selectedItemIndex) {
        this.selectedItemIndex.setValue(selectedItemIndex);
    }

    /**
     * Each call adds a new source and none are removed here, so later emissions from earlier
     * sources also reach photosLiveData.
     */
    public void loadPhotos(long idQmsChecklistData) {
        LiveData<Resource<List<Photo>>> photosSource = qmsRepository.getChecklistDetailPhotos(idQmsChecklistData);
        photosLiveData.addSource(photosSource, resource -> {
          photosLiveData.setValue(resource);
        });
    }

    public MediatorLiveData<Resource<List<Photo>>> getPhotosLiveData() {
        return photosLiveData;
    }

    /**
     * Passes through every detail result, and each successful, non-null one starts a photo load
     * for the entity's own checklist id.
     */
    public void loadQmsDetail(long idQmsChecklistData) {
        LiveData<Resource<QMSDetailsEntity>> resourceLiveData = qmsRepository.getQmsDetail(idQmsChecklistData);
        selectedDetailsLiveData.addSource(resourceLiveData, resource -> {
            selectedDetailsLiveData.setValue(resource);
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loadPhotos(resource.data.getIdQmsChecklistData());
            }
        });
    }

    public MediatorLiveData<Resource<QMSDetailsEntity>> getSelectedDetailsLiveData() {
        return selectedDetailsLiveData;
    }

    public MutableLiveData<Photo> getSelectedPhotoLiveData() {
        return selectedPhotoLiveData;
    }

    public void setSelectedPhoto(Photo photo) {
        selectedPhotoLiveData.setValue(photo);
    }

    public MutableLiveData<Resource<Photo>> getPhotoEditLiveData() {
        return photoEditLiveData;
    }

    /**
     * Results reach the activity as they arrive; there the status drives the layout and success
     * reloads the list.
     */
    public void editPhoto(long idQmsPhoto, String imageBase64) {
        Log.e("ViewModel", "editPhoto: ");
        LiveData<Resource<Photo>> photoLiveData = qmsRepository.editPhoto(idQmsPhoto, imageBase64);
        photoEditLiveData.addSource(photoLiveData, resource -> {
            Log.e("addSource", "editPhoto: " + resource.status);
            photoEditLiveData.setValue(resource);
        });
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }
    public MediatorLiveData<Resource<QMSDetailsEntity>> getUpdateItemLiveData() {
        return updateItemLiveData;
    }

    /**
     * The local variable shadows the field, hence this. Results go out with postValue, so they
     * land on the main thread later instead of at once.
     */
    public void updateChecklistItem(long idProjectLocation, long idQmsChecklistData, int idStatus, String remarks, long idQmsPhoto) {
          LiveData<Resource<QMSDetailsEntity>> updateItemLiveData = qmsRepository.updateChecklistItem(idProjectLocation, idQmsChecklistData, idStatus, remarks, idQmsPhoto);
          this.updateItemLiveData.addSource(updateItemLiveData, resource -> this.updateItemLiveData.postValue(resource));
    }

    /**
     * No LiveData comes back; the activity learns of deletes through the worker's state and its
     * own reloads.
     */
    public void invalidatePhoto(long idQmsPhoto) {
        qmsRepository.invalidatePhoto(idQmsPhoto);
    }
}
