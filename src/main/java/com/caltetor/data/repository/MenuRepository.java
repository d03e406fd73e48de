/*
 * Exposes the stored module menus as observable data: getMenulist wraps a DAO query in a
 * LocalResource and returns that resource's LiveData, so no server call is made here.
 */
package com.caltetor.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.LocalResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.MenuDao;
import com.caltetor.data.local.entity.ModuleMenu;

import java.util.List;

import javax.inject.Inject;

/**
 * The customer's module menus, as the session's initial data stored them.
 */
public class MenuRepository {

    private final MenuDao menuDao;

    @Inject
    public MenuRepository(MenuDao menuDao) {
        this.menuDao = menuDao;
    }

    /**
     * The loadFromDb argument is ignored, and each call builds a new LocalResource around
     * menuDao.getMenuList().
     */
    public LiveData<Resource<List<ModuleMenu>>> getMenulist() {
        return new LocalResource<List<ModuleMenu>>() {
            @NonNull
            @Override
            protected LiveData<List<ModuleMenu>> loadFromDb(List<ModuleMenu> item) {
                return menuDao.getMenuList();
            }
        }.getAsLiveData();
    }
}
