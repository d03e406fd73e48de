/*
 * Exposes one abstract accessor per DAO, which is how the rest of the data layer reaches the
 * tables. The class is abstract, so an instance comes from Room's database builder rather than
 * from new.
 */
package com.caltetor.data.local;

import androidx.room.RoomDatabase;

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

/**
 * The app's Room database: the local copy of the customer's data and the queues of work
 * waiting to be sent. NXODatabase_Impl holds its tables and builds its DAOs.
 */
public abstract class NXODatabase extends RoomDatabase {

    /**
     * Room implements only the accessors declared here, so adding a DAO means adding an abstract
     * method of this shape.
     */
    public abstract TicketDao ticketDao();

    public abstract CustomerDao customerDao();

    public abstract WorkflowDao workflowDao();

    /**
     * Queued worker submissions share this database with the data they change, so a single Room
     * transaction can update both together.
     */
    public abstract WorkerSubmissionDao workerSubmissionDao();

    public abstract CommentDao commentDao();

    public abstract MethaneDao methaneDao();

    public abstract MenuDao menuDao();

    public abstract ProjectDao projectDao();

    public abstract QMSDao qmsDao();

    public abstract FormDao formDao();

    public abstract MSUpdatesDao msUpdatesDao();

    public abstract TranslationDao translationDao();

    public abstract IncidentDao incidentDao();

    public abstract AppTrackingDao appTrackingDao();

    public abstract QmsResultDao qmsResultDao();

    public abstract FileDao fileDao();

    public abstract GlobalDao globalDao();
}
