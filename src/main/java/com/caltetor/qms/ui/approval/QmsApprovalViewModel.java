/*
 * Loads a checklist, its items, their templates, photos and result values from the repository, and
 * exposes each as LiveData for the approval screens. A successful checklist load starts the
 * template load for its QMS id. Item lists are then merged with whatever templates
 * qmsTemplatesLiveData holds, so templates must have a value before item data arrives. Selecting
 * an item publishes it, recomputes its result name from the cached result data and switches the
 * photo source to that item. The four id fields are plain values that screens set and read, and
 * findItemIndex uses idQmsChecklistData to locate an item in the loaded list.
 */
package com.caltetor.qms.ui.approval;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.computed.projectone.QmsResultData;
import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.data.repository.projectone.QMSRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Holds the state of the approval checklist screens. Each load call adds a new repository source
 * to a mediator, so every call keeps feeding the same LiveData; a photo load replaces the source
 * of the item selected before.
 */
public class QmsApprovalViewModel extends ViewModel {
    private static final String TAG = QmsApprovalViewModel.class.getSimpleName();
    private MediatorLiveData<Resource<SiteEntity>> projectLocationLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QMSEntity>> qmsLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<QMSChecklistEntity>> checklistLiveData = new MediatorLiveData<>();
    private MediatorLiveData<Resource<List<QMSDetailsEntity>>> checklistDetailsLiveData = new MediatorLiveData<>();

    /**
     * Only holds the reload source; reloadCheckListData writes its results into
     * checklistDetailsLiveData, not into this mediator.
     */
    private MediatorLiveData<Resource<List<QMSDetailsEntity>>> reloadChecklistDetailsLiveData = new MediatorLiveData<>();
    private MutableLiveData<QMSDetailsEntity> selectedDetailsLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedItemIndex = new MutableLiveData<>();
    private MediatorLiveData<Resource<List<Photo>>> photosLiveData = new MediatorLiveData<>();
    /**
     * The current photo source, kept so loadPhotos can detach it when another item is selected.
     */
    private LiveData<Resource<List<Photo>>> photosResourceLiveData;
    private MediatorLiveData<Resource<List<QMSTemplateEntity>>> qmsTemplatesLiveData = new MediatorLiveData<>();

    private MediatorLiveData<Resource<QMSDetailsEntity>> updateItemLiveData = new MediatorLiveData<>();

    private MediatorLiveData<Resource<QmsResultData>> qmsResultLiveData = new MediatorLiveData<>();

    /**
     * The name-value pair matching the selected item's result, or null when result lists exist but
     * none matches.
     */
    private MutableLiveData<NameValuePair> resultLiveData = new MutableLiveData<>();

    private final QMSRepository qmsRepository;

    private long idProjectLocation, idQms, idQmsChecklist, idQmsChecklistData;

    @Inject
    QmsApprovalViewModel(QMSRepository qmsRepository) {
        this.qmsRepository = qmsRepository;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
        Log.e(TAG, "setIdQmsChecklistData: " + idQmsChecklistData);
    }

    // load qms checklist by id
    public void loadChecklist(long idQmsChecklist) {
        final LiveData<Resource<QMSChecklistEntity>> resourceLiveData =
                qmsRepository.getQmsChecklistById(idQmsChecklist);

        // Every successful emission with data calls loadQmsTemplates again, which adds one more
        // template source each time.
        checklistLiveData.addSource(resourceLiveData, resource -> {
            checklistLiveData.setValue(resource);

            if (resource.status == Status.SUCCESS
                    && resource.data != null) {
                // Load template data
                loadQmsTemplates(idQmsChecklist, resource.data.getIdQms());
            }
        });
    }

    // load project location by id
    public void loadProjectLocation(long idProjectLocation) {
        final LiveData<Resource<SiteEntity>> resourceLiveData =
                qmsRepository.getProjectLocationLiveDataById(idProjectLocation);
        projectLocationLiveData.addSource(resourceLiveData, siteEntityResource ->
                projectLocationLiveData.setValue(siteEntityResource));
    }

    /**
     * Returns the input list itself when templates are null or empty, and an empty list when the
     * items are null. Otherwise it returns a new list holding the same entities, each given its
     * template in place, so the caller's entities are changed too.
     */
    private List<QMSDetailsEntity> formatChecklistDetailWithChecklistTemplate(@Nullable List<QMSDetailsEntity> detailEntities,
                                                                              @Nullable List<QMSTemplateEntity> templates) {
        List<QMSDetailsEntity> detailList = new ArrayList<>();

        if (detailEntities == null) {
            return detailList;
        }

        // Using Apache Commons Collection
        if (templates != null && templates.size() > 0) {
            CollectionUtils.collect(detailEntities,
                    entity -> {
                        entity.setTemplate(findTemplateByDetail(entity, templates));
                        return entity;
                    },
                    detailList);
        } else {
            return detailEntities;
        }

        return detailList;
    }

    // Find by id qmsTemplate
    private QMSTemplateEntity findTemplateByDetail(QMSDetailsEntity entity, List<QMSTemplateEntity> templates) {
        List<QMSTemplateEntity> results = new ArrayList<>();
        results.addAll(templates);
        CollectionUtils.filter(results, entity1 -> entity1.getIdQmsTemplate() == entity.getIdQmsTemplate());
        if (results.size() > 0) {
            return results.get(0);
        }

        return null;
    }

    public void loadCheckListData(long idQmsChecklist) {
        Log.e(TAG, "loadCheckListData: ");
        final LiveData<Resource<List<QMSDetailsEntity>>> checklistDetailsResource =
                qmsRepository.getChecklistDetails(idQmsChecklist);
        checklistDetailsLiveData.addSource(checklistDetailsResource, listResource -> {
            // The template mediator must already hold a value here. Its data may be null, in which
            // case the items pass through unchanged.
            if (listResource.status == Status.SUCCESS) {
                checklistDetailsLiveData.setValue(Resource.success(formatChecklistDetailWithChecklistTemplate(
                        listResource.data,
                        qmsTemplatesLiveData.getValue().data)));
            } else {
                // Loading and error resources are forwarded unchanged, unlike in
                // reloadCheckListData.
                checklistDetailsLiveData.setValue(listResource);
            }
        });
    }

    /* Reload checklist details; loading states are not forwarded,
    * only success and error results reach checklistDetailsLiveData
    */
    public void reloadCheckListData(long idQmsChecklist) {
        final LiveData<Resource<List<QMSDetailsEntity>>> checklistDetailsResource =
                qmsRepository.getChecklistDetails(idQmsChecklist);
        reloadChecklistDetailsLiveData.addSource(checklistDetailsResource, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                // Like loadCheckListData, this reads the template mediator's current value, which
                // must not be null.
                checklistDetailsLiveData.setValue(Resource.success(formatChecklistDetailWithChecklistTemplate(
                        listResource.data,
                        qmsTemplatesLiveData.getValue().data)));
            } else if (listResource.status == Status.ERROR) {
                checklistDetailsLiveData.setValue(listResource);
            }
        });
    }

    public MediatorLiveData<Resource<SiteEntity>> getProjectLocationLiveData() {
        return projectLocationLiveData;
    }

    public MediatorLiveData<Resource<QMSChecklistEntity>> getChecklistLiveData() {
        return checklistLiveData;
    }

    public MediatorLiveData<Resource<List<QMSDetailsEntity>>> getChecklistDetailsLiveData() {
        return checklistDetailsLiveData;
    }

    public void loadQms(long idQms) {
        final LiveData<Resource<QMSEntity>> resourceLiveData =
                qmsRepository.getQmsLiveDataById(idQms);

        qmsLiveData.addSource(resourceLiveData, resource -> qmsLiveData.setValue(resource));
    }

    public MediatorLiveData<Resource<QMSEntity>> getQmsLiveData() {
        return qmsLiveData;
    }

    public MutableLiveData<QMSDetailsEntity> getSelectedDetailsLiveData() {
        return selectedDetailsLiveData;
    }

    /**
     * The selection is set first because updateResult reads it. The result is refreshed only when
     * successful result data is already cached. The argument must not be null, since its id is
     * read to load photos.
     */
    public void setSelectedDetails(QMSDetailsEntity selectedDetails) {
        selectedDetailsLiveData.setValue(selectedDetails);

        // Update result logic
        if (qmsResultLiveData.getValue()!= null &&
                qmsResultLiveData.getValue().status == Status.SUCCESS) {
            updateResult(qmsResultLiveData.getValue().data);
        }

        // load photos
        loadPhotos(selectedDetails.getIdQmsChecklistData());
    }

    public MutableLiveData<Integer> getSelectedItemIndex() {
        return selectedItemIndex;
    }

    public void setSelectedItemIndex(Integer selectedItemIndex) {
        this.selectedItemIndex.setValue(selectedItemIndex);
    }

    private void loadPhotos(long idQmsChecklistData) {
        // The previous selection's photos are detached, so only the selected item feeds the photos.
        if (photosResourceLiveData != null) {
            photosLiveData.removeSource(photosResourceLiveData);
        }
        // Each selection asks the repository for a new photo LiveData instead of reusing the old
        // one.
        photosResourceLiveData =
                qmsRepository.getChecklistDetailPhotos(idQmsChecklistData);
        photosLiveData.addSource(photosResourceLiveData, listResource -> {
            photosLiveData.setValue(listResource);
        });
    }

    public MediatorLiveData<Resource<List<Photo>>> getPhotosLiveData() {
        return photosLiveData;
    }

    /**
     * Templates are fetched by the QMS id taken from the loaded checklist; each call adds another
     * source to the template mediator.
     */
    private void loadQmsTemplates(long idQmsChecklist, long idQms) {
        Log.e(TAG, "loadQmsTemplates: ");
        final LiveData<Resource<List<QMSTemplateEntity>>> templateResourceLiveData =
                qmsRepository.getTemplates(idQms);
        qmsTemplatesLiveData.addSource(templateResourceLiveData, listResource -> {
            Log.e(TAG, "loadQmsTemplates: " + String.valueOf(listResource.status));
            qmsTemplatesLiveData.setValue(listResource);
        });
    }

    public MediatorLiveData<Resource<List<QMSTemplateEntity>>> getQmsTemplatesLiveData() {
        return qmsTemplatesLiveData;
    }

    public MediatorLiveData<Resource<QMSDetailsEntity>> getUpdateItemLiveData() {
        return updateItemLiveData;
    }

    public void updateChecklistItem(long idProjectLocation,
                                    long idQmsChecklistData,
                                    int result,
                                    String input,
                                    int idQmsPhoto) {
        LiveData<Resource<QMSDetailsEntity>> resource =
                qmsRepository.updateChecklistItem(
                        idProjectLocation,
                        idQmsChecklistData,
                        result,
                        input,
                        idQmsPhoto);
        // postValue delivers on the main thread later, and several posts made before delivery
        // collapse into the last one.
        updateItemLiveData.addSource(resource, resource1 -> updateItemLiveData.postValue(resource1));
    }

    public void loadQmsResultData(long idQms) {
        LiveData<Resource<QmsResultData>> resource = qmsRepository.getQmsResultData(idQms);
        qmsResultLiveData.addSource(resource, qmsResultDataResource -> {
            // The result is posted before the selected item's result is computed. If no item is
            // selected yet, updateResult publishes nothing until setSelectedDetails calls it.
            qmsResultLiveData.postValue(qmsResultDataResource);

            if (qmsResultDataResource.status == Status.SUCCESS) {
                updateResult(qmsResultDataResource.data);
            }
        });
    }

    public MediatorLiveData<Resource<QmsResultData>> getQmsResultLiveData() {
        return qmsResultLiveData;
    }

    public MutableLiveData<NameValuePair> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Checklist-specific values take priority over general result values. When that list is
     * non-empty, the general values are never searched, even if nothing matches. For example,
     * checklist values with ids 1 and 2 and an item result of 3 post null. When both lists are
     * null or empty, nothing is posted and the previous result stays.
     */
    private void updateResult(QmsResultData data) {
        Log.e(TAG, "updateResult: ");
        if (data != null && selectedDetailsLiveData.getValue() != null) {
            Log.e(TAG, "updateResult: data ok");
            boolean hasSetResult = false;
            if (data.getResultValueChecklists() != null && data.getResultValueChecklists().size() > 0) {
                hasSetResult = true;
                List<NameValuePair> resultValueChecklists = new ArrayList<>();
                // find result
                resultValueChecklists.addAll(data.getResultValueChecklists());
                CollectionUtils.filter(resultValueChecklists,
                        qmsResultValueChecklist -> qmsResultValueChecklist.getIdQmsResultValue() ==
                                selectedDetailsLiveData.getValue().getQmsItemDataResult());

                // When nothing matches, the item shows no result.
                resultLiveData.postValue(resultValueChecklists.size() > 0 ? resultValueChecklists.get(0) : null);
            }

            if (!hasSetResult) {
                // Reached only when the checklist-specific list is null or empty.
                if (data.getResultValues() != null && data.getResultValues().size() > 0) {

                    List<NameValuePair> resultValues = new ArrayList<>();
                    // find result
                    resultValues.addAll(data.getResultValues());
                    CollectionUtils.filter(resultValues,
                            qmsResultValue -> qmsResultValue.getIdQmsResultValue() ==
                                    selectedDetailsLiveData.getValue().getQmsItemDataResult());
                    resultLiveData.postValue(resultValues.size() > 0 ? resultValues.get(0) : null);
                }
            }
        }
    }

    public void saveQmsLastVisit(long idQmsChecklist, QMSDetailsEntity qmsDetailsEntity) {
        qmsRepository.saveQmsLastVisit(idQmsChecklist, qmsDetailsEntity);
    }


    /**
     * Returns 0 when the stored id is not positive or no list is loaded. Otherwise it counts
     * entries until the first id match. For ids 10, 20, 30, id 20 gives 1, and an absent id 99
     * gives 3, the list size.
     */
    public int findItemIndex() {
        if (this.idQmsChecklistData <= 0) {
            Log.e(TAG, "findItemIndex: less 0: "+  0);
            return 0;
        }

        int result = 0;
        if (checklistDetailsLiveData.getValue() != null
                && checklistDetailsLiveData.getValue().data != null ) {
            for (QMSDetailsEntity detailsEntity: checklistDetailsLiveData.getValue().data) {
                if (this.idQmsChecklistData == detailsEntity.getIdQmsChecklistData()) {
                    break;
                }

                result++;
            }
        }

        Log.e(TAG, "findItemIndex: "+ result);
        return result;
    }
}
