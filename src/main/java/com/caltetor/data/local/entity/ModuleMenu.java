/*
 * Holds one module menu entry mapped by Gson: the customer group menu id, the system module menu
 * id, and the entry's name, URL and icon strings, each tied to a JSON key. The formId field is
 * declared transient, so Gson neither reads nor writes it. It therefore has to be set in code
 * after parsing, and it stays 0 until then.
 */
package com.caltetor.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A menu entry of the customer group's module menu; stored in the module_menu table.
 */
public class ModuleMenu {
    /**
     * The form a form shortcut entry opens; not stored.
     */
    public transient long formId;

    @SerializedName("id_customer_group_menu")
    private long idCustomerGroupMenu;

    @SerializedName("id_sys_module_menu")
    private int idSysModuleMenu;

    @SerializedName("sys_module_menu_name")
    private String sysModuleMenuName;

    /**
     * The URL and icon are stored as plain strings, and nothing here parses or resolves them.
     */
    @SerializedName("sys_module_menu_url")
    private String sysModuleMenuUrl;

    @SerializedName("sys_module_menu_icon")
    private String sysModuleMenuIcon;

    public long getIdCustomerGroupMenu() {
        return idCustomerGroupMenu;
    }

    public void setIdCustomerGroupMenu(long idCustomerGroupMenu) {
        this.idCustomerGroupMenu = idCustomerGroupMenu;
    }

    public int getIdSysModuleMenu() {
        return idSysModuleMenu;
    }

    public void setIdSysModuleMenu(int idSysModuleMenu) {
        this.idSysModuleMenu = idSysModuleMenu;
    }

    public String getSysModuleMenuName() {
        return sysModuleMenuName;
    }

    public void setSysModuleMenuName(String sysModuleMenuName) {
        this.sysModuleMenuName = sysModuleMenuName;
    }

    public String getSysModuleMenuUrl() {
        return sysModuleMenuUrl;
    }

    public void setSysModuleMenuUrl(String sysModuleMenuUrl) {
        this.sysModuleMenuUrl = sysModuleMenuUrl;
    }

    public String getSysModuleMenuIcon() {
        return sysModuleMenuIcon;
    }

    public void setSysModuleMenuIcon(String sysModuleMenuIcon) {
        this.sysModuleMenuIcon = sysModuleMenuIcon;
    }
}
