/*
 * Gives Dagger the data layer. One Retrofit, built from the session endpoint, the injected
 * OkHttpClient and the app's Gson, backs every service interface. One Room database backs every
 * DAO. Services and the database are singletons, but the DAO providers are unscoped, so each
 * injection calls the matching database accessor again. The base URL is read only when Retrofit is
 * first built, so a later endpoint change in the session does not reach services this component
 * has already made.
 */
package com.caltetor.data.di;

import android.app.Application;

import androidx.room.Room;

import com.caltetor.data.local.NXODatabase;
import com.caltetor.data.local.dao.AppTrackingDao;
import com.caltetor.data.local.dao.CustomerDao;
import com.caltetor.data.local.dao.GlobalDao;
import com.caltetor.data.local.dao.MenuDao;
import com.caltetor.data.local.dao.TranslationDao;
import com.caltetor.data.local.dao.fileone.FileDao;
import com.caltetor.data.local.dao.projectone.FormDao;
import com.caltetor.data.local.dao.projectone.MSUpdatesDao;
import com.caltetor.data.local.dao.projectone.ProjectDao;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.dao.projectone.QmsResultDao;
import com.caltetor.data.local.dao.taskone.CommentDao;
import com.caltetor.data.local.dao.taskone.IncidentDao;
import com.caltetor.data.local.dao.taskone.MethaneDao;
import com.caltetor.data.local.dao.taskone.TicketDao;
import com.caltetor.data.local.dao.taskone.WorkflowDao;
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao;
import com.caltetor.data.remote.services.AppTrackingService;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.ShoutboxService;
import com.caltetor.data.remote.services.TranslationService;
import com.caltetor.data.remote.services.assetone.AssetDocumentsService;
import com.caltetor.data.remote.services.assetone.AssetTransactionService;
import com.caltetor.data.remote.services.assetone.FaultReportService;
import com.caltetor.data.remote.services.fibreone.OspService;
import com.caltetor.data.remote.services.fileone.FilesService;
import com.caltetor.data.remote.services.projectone.FormService;
import com.caltetor.data.remote.services.projectone.MSUpdateService;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.remote.services.taskone.CallService;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.remote.services.taskone.GeofenceService;
import com.caltetor.data.remote.services.taskone.IncidentService;
import com.caltetor.data.remote.services.taskone.TicketService;
import com.caltetor.data.remote.services.taskone.TimeSheetService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Data bindings: Retrofit and its services, the Room database and its DAOs. */
@Module
public abstract class DataModule {

    /**
     * The file name Room opens; a different name points to a different, empty database file.
     */
    private static final String DATABASE_NAME = "nxo_database";

    /**
     * Built on first use, against the endpoint the session holds then; the OkHttpClient comes from
     * AppModule.
     */
    @Singleton
    @Provides
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit's baseUrl rejects a null URL and a URL whose path does not end in "/", so the
        // session must hold a proper endpoint before anything that needs Retrofit is first
        // injected.
        return new Retrofit.Builder()
                .baseUrl(SessionManager.getInstance().getEndPoint())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(NXOGsonUtils.getInstance().getGson()))
                // callbacks on the main thread, Retrofit's Android default (also where it can't tell
                // it runs on Android, as under Robolectric)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Each service proxy is made once by retrofit.create and shares the client, Gson converter and
     * main-thread callback executor above, so enqueued callbacks of any service run on the main
     * thread.
     */
    @Singleton
    @Provides
    public static AuthService provideAuthService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    @Singleton
    @Provides
    public static TranslationService provideTranslationService(Retrofit retrofit) {
        return retrofit.create(TranslationService.class);
    }

    @Singleton
    @Provides
    public static ShoutboxService provideShoutboxService(Retrofit retrofit) {
        return retrofit.create(ShoutboxService.class);
    }

    @Singleton
    @Provides
    public static AppTrackingService provideAppTrackingService(Retrofit retrofit) {
        return retrofit.create(AppTrackingService.class);
    }

    @Singleton
    @Provides
    public static MSUpdateService provideMSUpdateService(Retrofit retrofit) {
        return retrofit.create(MSUpdateService.class);
    }

    /**
     * The QMS worker factories get this instance through their providers; since it is a singleton,
     * every worker they build shares it.
     */
    @Singleton
    @Provides
    public static QMSService provideQMSService(Retrofit retrofit) {
        return retrofit.create(QMSService.class);
    }

    @Singleton
    @Provides
    public static FormService provideFormService(Retrofit retrofit) {
        return retrofit.create(FormService.class);
    }

    @Singleton
    @Provides
    public static AssetDocumentsService provideAssetDocumentsService(Retrofit retrofit) {
        return retrofit.create(AssetDocumentsService.class);
    }

    @Singleton
    @Provides
    public static FaultReportService provideFaultReportService(Retrofit retrofit) {
        return retrofit.create(FaultReportService.class);
    }

    @Singleton
    @Provides
    public static AssetTransactionService provideAssetTransactionService(Retrofit retrofit) {
        return retrofit.create(AssetTransactionService.class);
    }

    @Singleton
    @Provides
    public static TicketService provideTicketService(Retrofit retrofit) {
        return retrofit.create(TicketService.class);
    }

    @Singleton
    @Provides
    public static CallService provideCallService(Retrofit retrofit) {
        return retrofit.create(CallService.class);
    }

    @Singleton
    @Provides
    public static DroneService provideDroneService(Retrofit retrofit) {
        return retrofit.create(DroneService.class);
    }

    @Singleton
    @Provides
    public static GeofenceService provideGeofenceService(Retrofit retrofit) {
        return retrofit.create(GeofenceService.class);
    }

    @Singleton
    @Provides
    public static IncidentService provideIncidentService(Retrofit retrofit) {
        return retrofit.create(IncidentService.class);
    }

    @Singleton
    @Provides
    public static TimeSheetService provideTimeSheetService(Retrofit retrofit) {
        return retrofit.create(TimeSheetService.class);
    }

    @Singleton
    @Provides
    public static OspService provideOspService(Retrofit retrofit) {
        return retrofit.create(OspService.class);
    }

    @Singleton
    @Provides
    public static FilesService provideFilesService(Retrofit retrofit) {
        // Like the other services, this resolves its relative paths against the single base URL
        // fixed when Retrofit was built.
        return retrofit.create(FilesService.class);
    }

    /**
     * Built once per component. Room refuses queries on the main thread unless the builder allows
     * them, and this one does not, so DAO calls that block belong on a background thread such as
     * AppExecutors' disk thread.
     */
    @Singleton
    @Provides
    public static NXODatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, NXODatabase.class, DATABASE_NAME).build();
    }

    /**
     * DAO providers have no scope. They all depend on the singleton database, so every DAO reads
     * and writes the same file.
     */
    @Provides
    public static TicketDao provideTicketDao(NXODatabase db) {
        return db.ticketDao();
    }

    @Provides
    public static CustomerDao provideCustomerDao(NXODatabase db) {
        return db.customerDao();
    }

    @Provides
    public static WorkflowDao provideWorkflowDao(NXODatabase db) {
        return db.workflowDao();
    }

    @Provides
    public static WorkerSubmissionDao provideWorkerSubmissionDao(NXODatabase db) {
        return db.workerSubmissionDao();
    }

    @Provides
    public static CommentDao provideCommentDao(NXODatabase db) {
        return db.commentDao();
    }

    @Provides
    public static MethaneDao provideMethaneDao(NXODatabase db) {
        return db.methaneDao();
    }

    @Provides
    public static MenuDao provideMenuDao(NXODatabase db) {
        return db.menuDao();
    }

    @Provides
    public static ProjectDao provideProjectDao(NXODatabase db) {
        return db.projectDao();
    }

    /**
     * Reaches the QMS worker factories through a Provider, so this method is asked each time one
     * of those workers is built.
     */
    @Provides
    public static QMSDao provideQMSDao(NXODatabase db) {
        return db.qmsDao();
    }

    @Provides
    public static FormDao provideFormDao(NXODatabase db) {
        return db.formDao();
    }

    @Provides
    public static MSUpdatesDao provideMSUpdatesDao(NXODatabase db) {
        return db.msUpdatesDao();
    }

    @Provides
    public static TranslationDao provideTranslationDao(NXODatabase db) {
        return db.translationDao();
    }

    @Provides
    public static IncidentDao provideIncidentDao(NXODatabase db) {
        return db.incidentDao();
    }

    @Provides
    public static AppTrackingDao provideAppTrackingDao(NXODatabase db) {
        return db.appTrackingDao();
    }

    @Provides
    public static QmsResultDao provideQmsResultDao(NXODatabase db) {
        return db.qmsResultDao();
    }

    @Provides
    public static FileDao provideFileDao(NXODatabase db) {
        return db.fileDao();
    }

    /**
     * A new DAO needs an accessor on NXODatabase and a provider in this form before it can be
     * injected.
     */
    @Provides
    public static GlobalDao provideGlobalDao(NXODatabase db) {
        return db.globalDao();
    }
}
