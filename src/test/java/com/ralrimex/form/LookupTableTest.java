package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evrencoskun.tableview.TableView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrimex.form.ui.EquipmentFragment;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A lookup-table field (rows searched, filtered and picked from the server's lookup table, then
 * edited) and a tower-equipment field (the tower's equipment at the project location, added and
 * updated on the server), both filled in LookupTableFieldActivity and sent with the submission.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupTableTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Both fields are set by openField. doneAndSubmit uses them, so it only works after openField.
     */
    private MainActivity main;
    private Picker<LookupTableFieldActivity> field;

    @Before
    public void seed() {
        // Runs before each test. Each test seeds its own field and its server tables before
        // calling openField.
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedFormPermission(app.store());
        seedForm(app.store(), 9, "Antenna register", ",\"form_project_location\":1");
    }

    private LookupTableFieldActivity openField(String label) {
        main = openFormList(app);
        openForm(app, main, "Antenna register");
        // The lookupData view opens the table screen. This field is not opened through textField.
        fieldRow(main, label).findViewById(R.id.lookupData).performClick();
        field = picker(main, LookupTableFieldActivity.class);
        return field.activity;
    }

    /** The toolbar's Done of the table screen, confirmed; its answer goes back to the form, which is submitted. */
    private JsonObject doneAndSubmit(LookupTableFieldActivity table, String shown) {
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(table).clickMenuItem(R.id.action_done);
        nextAlert(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result is read in answer below, so the table screen must have finished first.
        AppTestSupport.waitFor(table::isFinishing);
        field.answer(main);
        waitForText(main, shown);
        submit(main);
        // Online, the form's own upload sends the submission. It arrives asynchronously, so the
        // test waits for it. Row 0 is the only submission the test makes.
        AppTestSupport.waitFor(() -> !app.store().table("form_submissions_received").isEmpty());
        return app.store().table("form_submissions_received").get(0);
    }

    @Test
    public void rowsPickedFromTheLookupTableAndEditedAreSentWithTheSubmission() {
        // Column order matters: the qty cell tapped below is the first row's child 3, so that
        // index must follow any change here.
        String columns = "[{\"datafield\":\"id_lookup_data\",\"text\":\"Id\",\"hidden\":true},{\"datafield\":\"model\",\"text\":\"Model\"},"
                + "{\"datafield\":\"band\",\"text\":\"Band\",\"type\":\"select\",\"filteritems\":[\"700\",\"1800\",\"2600\"]},{\"datafield\":\"qty\",\"text\":\"Qty\",\"dataform\":1}]";
        // id_lookup 500 links this field to the lookup_tables row seeded next.
        seedField(app.store(), 9, 61, "lookuptable", "antennas", "Antennas", 1, ",\"id_lookup\":500");
        app.store().seed("lookup_tables", "[{\"id_lookup\":500,\"columns\":" + columns + ",\"rows\":[{\"id_lookup_data\":\"1\",\"model\":\"AQU4518R\",\"band\":\"700\"},"
                + "{\"id_lookup_data\":\"2\",\"model\":\"HBX-6516\",\"band\":\"1800\"},{\"id_lookup_data\":\"3\",\"model\":\"RV4-65\",\"band\":\"2600\"}]}]");
        // Keyed by id_form_detail 61, which is the id seedField gave this field's detail row.
        app.store().seed("lookup_adv_tables", "[{\"id_form_detail\":61,\"columns\":" + columns + ",\"rows\":[]}]");
        LookupTableFieldActivity table = openField("Antennas");

        // the lookup table (LookupTableDataFragment), filtered by band (filter and value list)
        clickIn(table.findViewById(R.id.fragment_main), "Search lookup");
        View data = table.findViewById(R.id.lookupTableContainer);
        // All three rows are loaded before any filter is applied.
        waitForText(table, "RV4-65");
        clickIn(data, "Filter");
        View filter = table.findViewById(R.id.lookupTableFilterContainer);
        fieldRowIn(filter, "Band").findViewById(R.id.textField).performClick();
        AppTestSupport.idle();
        layout(table);
        clickIn(table.findViewById(R.id.lookupTableColumnFilterContainer), "1800");
        clickIn(filter, "Done");
        // The filter is applied once the 700-band row is gone. Only AQU4518R is checked here.
        AppTestSupport.waitFor(() -> {
            layout(table);
            return find(data, "AQU4518R") == null;
        });
        clickIn(data, "HBX-6516");
        // Back goes from the lookup data to the form's table, which now holds the picked row.
        table.onBackPressed();
        AppTestSupport.idle();

        // the picked row in the form's table: its quantity typed in, its details on a long press
        TableView form = table.findViewById(R.id.fragment_main).findViewById(R.id.tableview);
        layout(table);
        ((ViewGroup) form.getRowRecyclerView().getChildAt(0)).getChildAt(3).performClick();
        AppTestSupport.idle();
        EditText qty = table.findViewById(R.id.textField);
        qty.setText("3");
        // The IME Done action commits the typed quantity.
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppTestSupport.idle();
        // A long press opens the row's details. The back press after it closes them.
        find(table.findViewById(R.id.fragment_main), "HBX-6516").performLongClick();
        waitForText(table, "Details");
        table.onBackPressed();
        AppTestSupport.idle();

        JsonObject received = doneAndSubmit(table, "1 items selected");
        // lookupAdvTableData arrives as a JSON string and is parsed a second time.
        JsonArray rows = JsonParser.parseString(received.get("lookupAdvTableData").getAsString()).getAsJsonArray();
        assertEquals(1, rows.size());
        // "2" is the id_lookup_data of the HBX-6516 row, the only one picked.
        assertEquals("2", rows.get(0).getAsJsonObject().get("id_lookup_data").getAsString());
        assertEquals("3", rows.get(0).getAsJsonObject().get("qty").getAsString());
    }

    @Test
    public void equipmentAddedAndUpdatedOnTheTowerIsSentWithTheSubmission() {
        seedField(app.store(), 9, 62, "towerequipment", "mounts", "Tower mounts", 1, ",\"form_detail_equipment_type\":\"antenna\"");
        // The rows are keyed by project location 7001, the same location seedSite gave the site
        // picked in openFormList.
        app.store().seed("tower_equipment_tables", "[{\"id_project_location\":7001,\"columns\":[{\"datafield\":\"id_tower_equipment\",\"text\":\"Id\",\"hidden\":true},"
                + "{\"datafield\":\"tower_equipment_name\",\"text\":\"Name\"},{\"datafield\":\"tower_equipment_height\",\"text\":\"Height\"}],"
                + "\"rows\":[{\"id_tower_equipment\":\"801\",\"tower_equipment_name\":\"Dish 1\",\"tower_equipment_height\":\"30\",\"id_project_location\":\"7001\"}]}]");
        // the form takes the height of each equipment (TowerEquipmentFormFragment marks that column)
        app.store().seed("tower_equipment_fields", "[{\"form_field_tower_equipment_name\":\"tower_equipment_height\",\"form_field_tower_equipment_data_field\":\"height\"}]");
        app.store().seed("tower_resources", "[{\"id_project_location\":7001,\"section\":[{\"id_tower_section\":\"11\",\"tower_section_name\":\"Leg A\"}],"
                + "\"equipment_fields\":[{\"form_field_tower_equipment_name\":\"tower_equipment_name\",\"form_field_tower_equipment_label\":\"Name\"},"
                + "{\"form_field_tower_equipment_name\":\"id_tower_section\",\"form_field_tower_equipment_label\":\"Section\"},"
                + "{\"form_field_tower_equipment_name\":\"tower_equipment_height\",\"form_field_tower_equipment_label\":\"Height\"}]}]");
        LookupTableFieldActivity table = openField("Tower mounts");
        waitForText(table, "Dish 1");

        // a new equipment (EquipmentFragment), its section picked from the tower's resources
        table.findViewById(R.id.addEquipment).performClick();
        waitForText(table, "Section");
        type(table, "Name", "Panel 2");
        type(table, "Height", "42");
        fieldRow(table, "Section").findViewById(R.id.textField).performClick();
        // The section picker is a platform AlertDialog. Item 0 is the only section, Leg A.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        waitForText(table, "Leg A");
        saveEquipment(table);
        waitForText(table, "Panel 2");
        // the existing one, its height changed
        clickIn(table.findViewById(R.id.fragment_main), "Dish 1");
        waitForText(table, "Section");
        type(table, "Height", "31");
        saveEquipment(table);
        waitForText(table, "31");

        // The server's table is checked directly: the existing row is updated in place at index 0,
        // and the new row is appended at index 1 with the field's equipment type.
        JsonArray tower = app.store().table("tower_equipment_tables").get(0).getAsJsonArray("rows");
        assertEquals("31", tower.get(0).getAsJsonObject().get("tower_equipment_height").getAsString());
        assertEquals("11", tower.get(1).getAsJsonObject().get("id_tower_section").getAsString());
        assertEquals("antenna", tower.get(1).getAsJsonObject().get("tower_equipment_type").getAsString());

        JsonObject received = doneAndSubmit(table, "2 items selected");
        // Only tower data is sent. The lookup-table data is JSON null.
        assertTrue(received.get("lookupAdvTableData").isJsonNull());
        JsonArray rows = JsonParser.parseString(received.get("lookupTowerManagementAdvTableData").getAsString()).getAsJsonArray();
        // The whole string is compared, so order and keys matter: existing equipment first, then
        // the new one. Each carries its height under "height", as tower_equipment_fields maps it.
        assertEquals("[{\"id_tower_equipment\":\"801\",\"id_form_data\":\"0\",\"height\":\"31\"},"
                + "{\"id_tower_equipment\":\"1001\",\"id_form_data\":\"0\",\"height\":\"42\"}]", rows.toString());
    }

    private static void saveEquipment(LookupTableFieldActivity table) {
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(table).clickMenuItem(R.id.action_done);
        nextAlert(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // saved on the server, the screen is back on the tower's equipment
        AppTestSupport.waitFor(() -> !(table.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof EquipmentFragment));
    }
}
