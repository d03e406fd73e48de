/*
 * Loads a ticket's METHANE data through NetworkBoundResource. createCall asks TicketService for
 * the ticket, and saveCallResult replaces each local table that the response filled. loadFromDb
 * then reads the five tables back into one MethaneData on the disk executor. Only the items are
 * read by customer and only the answers by ticket; the other three reads take no id.
 */
package com.caltetor.data.repository.taskone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.MethaneData;
import com.caltetor.data.local.dao.taskone.MethaneDao;
import com.caltetor.data.remote.model.taskone.MethaneResponse;
import com.caltetor.data.remote.services.taskone.TicketService;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * A ticket's METHANE report: the report's sections, items, item types and value lists, and the
 * ticket's answers, kept locally and refreshed from the server.
 */
public class MethaneRepository {

    private final TicketService ticketService;
    private final MethaneDao methaneDao;
    /**
     * Used both by NetworkBoundResource and directly for the snapshot read in loadFromDb.
     */
    private final AppExecutors appExecutors;

    @Inject
    public MethaneRepository(TicketService ticketService, MethaneDao methaneDao, AppExecutors appExecutors) {
        this.ticketService = ticketService;
        this.methaneDao = methaneDao;
        this.appExecutors = appExecutors;
    }

    /**
     * The server's report replaces the stored one; a section the response lacks (null) is kept.
     */
    public LiveData<Resource<MethaneData>> getMethaneData(final int idCustomer, final int idTicket) {
        return new NetworkBoundResource<MethaneData, MethaneResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull MethaneResponse item) {
                if (item.getMethaneList() != null) {
                    // Each section is cleared and rewritten as a pair, delete before save, so rows
                    // the server dropped do not linger. The delete calls take no customer or
                    // ticket argument.
                    methaneDao.deleteMethaneList();
                    methaneDao.saveMethaneList(item.getMethaneList());
                }
                if (item.getMethaneItems() != null) {
                    methaneDao.deleteMethaneItems();
                    methaneDao.saveMethaneItems(item.getMethaneItems());
                }
                if (item.getMethaneItemTypes() != null) {
                    methaneDao.deleteMethaneItemTypes();
                    methaneDao.saveMethaneItemTypes(item.getMethaneItemTypes());
                }
                if (item.getMethaneValueListItems() != null) {
                    methaneDao.deleteMethaneValueListItems();
                    methaneDao.saveMethaneValueListItem(item.getMethaneValueListItems());
                }
                if (item.getTicketMethaneList() != null) {
                    methaneDao.deleteTicketMethaneList();
                    methaneDao.saveTicketMethaneList(item.getTicketMethaneList());
                }
            }

            @NonNull
            @Override
            protected LiveData<MethaneData> loadFromDb(MethaneResponse item) {
                // Unlike a DAO query, this LiveData holds a single snapshot. It stays empty until
                // the background read posts, and later table changes are not pushed to it.
                MutableLiveData<MethaneData> data = new MutableLiveData<>();
                // The five blocking DAO reads run on the disk executor, off the caller's thread.
                // postValue is needed because setValue may only be called on the main thread.
                appExecutors.diskIO().execute(() -> {
                    MethaneData methaneData = new MethaneData();
                    methaneData.setMethane(methaneDao.getMethaneList());
                    methaneData.setMethaneItems(methaneDao.getMethaneItems(idCustomer));
                    methaneData.setMethaneItemTypes(methaneDao.getMethaneItemTypes());
                    methaneData.setMethaneValueListItems(methaneDao.getMethaneValueListItems());
                    methaneData.setTicketMethane(methaneDao.getTicketMethaneList(idTicket));
                    data.postValue(methaneData);
                });
                return data;
            }

            @NonNull
            @Override
            protected Call<MethaneResponse> createCall() {
                // Only the ticket id is sent; idCustomer is used locally only, to filter the
                // stored items.
                return ticketService.getTicketMethane(idTicket);
            }
        }.getAsLiveData();
    }
}
