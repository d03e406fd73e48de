/*
 * Saves and reads the module menu rows. getMenuList is LiveData that Room re-runs whenever
 * module_menu changes, for example after saveMenuList or deleteAllMenu.
 */
package com.caltetor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.ModuleMenu;

import java.util.List;

/**
 * The customer group's module menu.
 */
@Dao
public interface MenuDao {

    /**
     * REPLACE overwrites a row whose key matches an incoming one, so saving the same list again
     * does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMenuList(List<ModuleMenu> menuList);

    @Query("DELETE FROM module_menu")
    void deleteAllMenu();

    @Query("SELECT * FROM module_menu")
    LiveData<List<ModuleMenu>> getMenuList();
}
