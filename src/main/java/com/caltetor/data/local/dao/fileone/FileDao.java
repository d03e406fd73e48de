package com.caltetor.data.local.dao.fileone;

import androidx.room.Dao;

/**
 * The project document browser's DAO over the files and folders tables; the browser reads its
 * listings from the server, so no query is declared here.
 */
@Dao
public interface FileDao {
}
