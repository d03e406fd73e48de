/*
 * Builds the ModuleMenu lists for the home screen and the navigation menu. Server-supplied menus
 * are kept only when their URL matches a route in ACCESS_MENU_LIST, either as a whole or by URI
 * path, and they come out in that list's order. Locally built entries are wrapped around them:
 * Home, Customers, Drones, Language, Settings and Logout for navigation, and Settings plus an
 * optional FibreOne entry for home. A Projects entry is inserted once, after the first QMS or
 * forms matches. Home lists can also get one entry per Form. Only the navigation list is passed
 * through TranslationUtils. covertFaIconToDrawableResource maps icon names to drawables.
 */
package com.caltetor.core.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.caltetor.core.R;
import com.caltetor.data.local.entity.ModuleMenu;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.translation.TranslationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class NXOMenuUtils {
    @SuppressWarnings("unused")
    private static final String TAG = "NXOMenuUtils";

    /**
     * These route paths are compared case-insensitively with the URL of each server menu in
     * getMenuListFor; the ones not in ACCESS_MENU_LIST only tag locally built entries.
     */
    public static final String URL_HOME = "gtac/home";

    public static final String URL_CUSTOMERS = "gtac/customers";

    public static final String URL_PROJECTS = "projectone/manage/project";

    public static final String URL_QMS = "projectone/qms";

    public static final String URL_FORMS = "projectone/form";

    public static final String URL_TICKETS = "taskone/ticket";
    public static final String URL_INCIDENTS = "taskone/incident";

    public static final String URL_DRONES = "gtac/drones";

    public static final String URL_LANGUAGE = "gtac/language";

    public static final String URL_SETTINGS = "gtac/settings";

    public static final String URL_LOGOUT = "gtac/logout";
    public static final String URL_TIME_RECORDER = "staffone/mastec/timesheet/bundy_clock";
    public static final String URL_TIME_SHEET = "staffone/mastec/timesheet";
    public static final String URL_BOARD_UPDATES = "projectone/board/updates__";
    public static final String URL_ASSETS = "assetone/asset";
    public static final String URL_ASSET_DOCUMENTS = "assetone/document";
    public static final String URL_ASSET_CYCLE_COUNT = "assetone/cyclecount";
    public static final String URL_ASSET_FAULT_REPORTS = "assetone/faultreport";
    public static final String URL_FIBREONE = "fibreone/fibreone";
    public static final String URL_PROJECT_DOCS = "projectone/doc/project";

    /**
     * The order here sets the output order of the filtered server menus. A server menu whose URL
     * matches none of these routes is dropped. Arrays.asList gives a fixed-size list.
     */
    private static List<String> ACCESS_MENU_LIST = Arrays.asList(
            URL_QMS,
            URL_FORMS,
            URL_TICKETS,
            URL_INCIDENTS,
            URL_TIME_RECORDER,
            URL_TIME_SHEET,
            URL_BOARD_UPDATES,
            URL_ASSET_DOCUMENTS,
            URL_ASSET_CYCLE_COUNT,
            URL_ASSET_FAULT_REPORTS,
            URL_PROJECT_DOCS
    );

    /**
     * The result is the filtered server menus, then FibreOne when the session project type is "5",
     * and Settings last; names are not translated here.
     */
    public static List<ModuleMenu> generateHomeScreenMenuList(Context context, List<ModuleMenu> menuList){
        List<ModuleMenu> list = new ArrayList<>();
        list.addAll(generateMenuList(context, menuList));

        if(SessionManager.getInstance().getProject() != null){
            // Calling equals on the literal means a null project type is simply false.
            if("5".equals(SessionManager.getInstance().getProject().getProjectType())) {
                list.add(generateFibreOneMenu(context));
            }
        }

        list.add(generateSettingsMenu(context));

        return list;
    }

    /**
     * Same layout as the two-argument overload, with one entry per form placed after the filtered
     * menus and before FibreOne and Settings.
     */
    public static List<ModuleMenu> generateHomeScreenMenuList(Context context, List<ModuleMenu> menuList, List<Form> formList){
        List<ModuleMenu> list = new ArrayList<>();
        list.addAll(generateMenuList(context, menuList, formList));

        if(SessionManager.getInstance().getProject() != null){
            if("5".equals(SessionManager.getInstance().getProject().getProjectType())) {
                list.add(generateFibreOneMenu(context));
            }
        }

        list.add(generateSettingsMenu(context));

        return list;
    }

    /**
     * Every form entry shares URL_FORMS and the same icon, and only formId tells them apart.
     * Example: forms A and B give [...filtered, A, B]; a null formList adds nothing.
     */
    private static List<ModuleMenu> generateMenuList(Context context, List<ModuleMenu> menuList, List<Form> formList){
        List<ModuleMenu> list = generateMenuList(context, menuList);
        List<ModuleMenu> newList = new ArrayList<>();

        if(formList != null){
            for(Form form : formList){
                ModuleMenu module = new ModuleMenu();
                module.setSysModuleMenuIcon("fa-file-text-o");
                module.setSysModuleMenuUrl(URL_FORMS);
                module.setSysModuleMenuName(form.getFormName());
                module.formId = form.getIdForm();
                newList.add(module);
            }
        }

        list.addAll(newList);

        return list;
    }

    /**
     * The order is Home, Customers, the filtered menus, Drones, Language, Settings, Logout.
     */
    public static List<ModuleMenu> generateNavMenuList(Context context, List<ModuleMenu> menuList){
        List<ModuleMenu> list = new ArrayList<>();

        list.add(generateHomeMenu(context));
        list.add(generateCustomerMenu(context));

        list.addAll(generateMenuList(context, menuList));

        list.add(generateDroneMenu(context));
        list.add(generateLanguageMenu(context));
        list.add(generateSettingsMenu(context));
        list.add(generateLogoutMenu(context));

        // The transformer changes and returns the same ModuleMenu objects, so names are translated
        // in place; that includes the objects taken from the caller's menuList, which pass through
        // here by reference.
        Collection traslatedList = CollectionUtils.collect(list, module -> {
            String name = module.getSysModuleMenuName();
            module.setSysModuleMenuName(TranslationUtils.translate(name));
            return module;
        });

        return new ArrayList(traslatedList);
    }

    /**
     * Walks the routes rather than menuList, so output order follows ACCESS_MENU_LIST; a module is
     * added once for each route it matches.
     */
    public static List<ModuleMenu> generateMenuList(Context context, List<ModuleMenu> menuList){
        List<ModuleMenu> list = new ArrayList<>();

        boolean isProjectMenuShown = false;

        for(String url : ACCESS_MENU_LIST){
            List<ModuleMenu> tempList = getMenuListFor(url, menuList);

            // A route with no matches adds nothing, not even the Projects entry.
            if(tempList.size() > 0){
                // Incident menus are added only when the session has incidents enabled; otherwise
                // they are dropped without affecting the Projects entry.
                if(URL_INCIDENTS.equalsIgnoreCase(url)){

                    boolean enabledIncidents =
                            SessionManager.getInstance().isIncidentEnabled();

                    if(enabledIncidents){
                        list.addAll(tempList);
                    }
                }else{
                    list.addAll(tempList);

                    // The flag keeps a second Projects entry out. Example: forms and tickets
                    // matched but no QMS gives forms..., Projects, tickets....
                    if(!isProjectMenuShown){
                        if(URL_QMS.equalsIgnoreCase(url) || URL_FORMS.equalsIgnoreCase(url) ||
                                URL_ASSETS.equalsIgnoreCase(url)){
                            isProjectMenuShown = true;
                            list.add(generateProjectsMenu(context));
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Home through Logout use the distinct ids -1 to -6 in both id fields, while Settings,
     * FibreOne and the doc entry use 0.
     */
    private static ModuleMenu generateSettingsMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.prompt_settings),
                "fa-cog",
                0,
                0,
                URL_SETTINGS);
    }

    private static ModuleMenu generateFibreOneMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.prompt_fibreone),
                "fa-link",
                0,
                0,
                URL_FIBREONE);
    }

    private static ModuleMenu generateDocMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.prompt_fileone),
                "fa-file-text-o",
                0,
                0,
                URL_PROJECT_DOCS);
    }

    private static ModuleMenu generateHomeMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.title_home),
                    "fa-home",
                    -1,
                    -1,
                    URL_HOME);
    }

    private static ModuleMenu generateCustomerMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.title_customer),
                    "fa-group",
                    -2,
                    -2,
                    URL_CUSTOMERS);
    }

    private static ModuleMenu generateProjectsMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.title_projects),
                    "fa-dot-circle-o",
                    -3,
                    -3,
                    URL_PROJECTS);
    }

    private static ModuleMenu generateDroneMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.drones),
                    "fa-plane",
                    -4,
                    -4,
                    URL_DRONES);
    }

    private static ModuleMenu generateLanguageMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.language),
                    "fa-language",
                    -5,
                    -5,
                    URL_LANGUAGE);
    }

    private static ModuleMenu generateLogoutMenu(Context context){
        return generateMenu(context.getResources().getString(R.string.log_out),
                "fa-sign-out",
                -6,
                -6,
                URL_LOGOUT);
    }

    /**
     * Every caller passes the same value for idGrpMenu and idMenu.
     */
    private static ModuleMenu generateMenu(String name, String icon, int idGrpMenu
            ,int idMenu, String url){
        ModuleMenu module = new ModuleMenu();
        module.setIdCustomerGroupMenu(idGrpMenu);
        module.setIdSysModuleMenu(idMenu);
        module.setSysModuleMenuName(name);
        module.setSysModuleMenuIcon(icon);
        module.setSysModuleMenuUrl(url);
        return module;
    }

    /**
     * A module matches on a case-insensitive equality of its full URL, or else of the path of that
     * URL parsed as a URI. Example: "projectone/form?id=3" parses to the path "projectone/form"
     * and matches URL_FORMS. Null or empty URLs never match.
     */
    public static List<ModuleMenu> getMenuListFor(String url, List<ModuleMenu> list){
        List<ModuleMenu> menuList = new ArrayList<>();
        for(ModuleMenu module : list){
            if(url.equalsIgnoreCase(module.getSysModuleMenuUrl())){
                menuList.add(module);
            }else{
                if(!TextUtils.isEmpty(module.getSysModuleMenuUrl())) {
                    Uri uri = Uri.parse(module.getSysModuleMenuUrl());

                    if(uri != null) {
                        if (url.equalsIgnoreCase(uri.getPath())) {
                            menuList.add(module);
                        }
                    }
                }
            }
        }
        return menuList;
    }

    /**
     * Several names share one drawable, such as "fa-clock" and "fa-clock-o", or "fa-tag" and
     * "fa-tags".
     */
    public static int covertFaIconToDrawableResource(Context context, String icon){

        switch (icon){
            case "fa-ticket":
                return R.drawable.ic_ticket;
            case "fa-language":
                return R.drawable.baseline_language_black_18;
            case "fa-cog":
                return R.drawable.ic_settings_black_24dp;
            case "fa-clock":
            case "fa-clock-o":
                return R.drawable.fa_clock;
            case "fa-bookmark":
                return R.drawable.barcode;
            case "fa-tags":
            case "fa-tag":
                return R.drawable.ic_tag;
            case "fa-home":
                return R.drawable.ic_home;
            case "fa-group":
                return R.drawable.ic_people_black_24dp;
            case "fa-plane":
                return R.drawable.ic_airplanemode_active_black_24dp;
            case "fa-file-text-o":
                return R.drawable.ic_fa_file_text_o;
            case "fa-sign-out":
                return R.drawable.ic_exit_to_app_black_18dp;
            case "fa-check-square-o":
                return R.drawable.ic_check_square_o;
            case "fa-dot-circle-o":
                return R.drawable.ic_dot_circle_o;
            case "fa-flag-o":
                return R.drawable.ic_flag_o;
            case "fa-calendar-check-o":
                return R.drawable.baseline_calendar_today_black_18;
            // Unknown names return 0, which is never a valid Android resource id, so a caller can
            // test for it.
            default:
                return 0;
        }
    }
}
