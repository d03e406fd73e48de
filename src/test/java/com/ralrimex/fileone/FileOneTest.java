/*
 * Checks browsing of project documents in FileFragment, with folders and files seeded in the test
 * store. After sign-in and project selection, the documents route is opened. The test then reads
 * the fragment's contents and crumbs lists through names, clicks rows and reads them again. It
 * descends into a folder, opens its file in the web viewer and goes back to the top level.
 */
package com.ralrimex.fileone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.common.viewer.WebViewerDialogueFragment;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.fileone.files.FileFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Project documents from the drawer: folders in the server's order, a folder's files, the breadcrumb, back. */
@RunWith(RobolectricTestRunner.class)
public class FileOneTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Measures and lays the list out at a fixed 1080x1920 so that its rows are bound as child
     * views before they are read. Only rows laid out within that size are read. Each row's name
     * text is followed by '|', so rows Permits and Drawings give "Permits|Drawings|" and an empty
     * list gives "".
     */
    private static String names(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            b.append(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText()).append('|');
        }
        return b.toString();
    }

    @Test
    public void projectDocumentsBrowseFoldersAndFilesWithABreadcrumb() {
        // Folder 12 has folder_order 1 and folder 11 has 2, so the expected top level is Permits
        // before Drawings even though the ids run the other way. Folder 13 names 11 as its parent,
        // so it is expected only inside Drawings. Folder 14 belongs to project 999 and is expected
        // nowhere.
        app.store().seed("project_folders", "[{\"id_project_folder\":11,\"id_project\":\"310\",\"folder_name\":\"Drawings\",\"folder_order\":2},"
                + "{\"id_project_folder\":12,\"id_project\":\"310\",\"folder_name\":\"Permits\",\"folder_order\":1},"
                + "{\"id_project_folder\":13,\"id_project\":\"310\",\"folder_name\":\"Civil\",\"folder_parent\":\"11\"},"
                + "{\"id_project_folder\":14,\"id_project\":\"999\",\"folder_name\":\"Other project\"}]");
        // The one file is in folder 11, so it is expected after the Civil subfolder.
        app.store().seed("project_files", "[{\"id_project_file\":21,\"id_project_folder\":11,\"file_name\":\"route.pdf\",\"file_ext\":\"pdf\",\"path\":\"p/route.pdf\"}]");
        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "projectone/doc/project");
        Fragment shown = app.currentFragment(main);
        assertTrue(shown instanceof FileFragment);
        RecyclerView contents = shown.getView().findViewById(R.id.contents);
        RecyclerView crumbs = shown.getView().findViewById(R.id.crumbs);

        // Polled rather than asserted once, as the rows need not be there as soon as the fragment
        // is shown.
        AppTestSupport.waitFor(() -> "Permits|Drawings|".equals(names(contents)));
        // At the top level, child 1 is Drawings.
        contents.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> "Civil|route.pdf|".equals(names(contents)));
        assertEquals("Drawings|", names(crumbs));

        // Inside Drawings, child 1 is route.pdf.
        contents.getChildAt(1).performClick();
        AppTestSupport.idle();
        WebViewerDialogueFragment viewer = (WebViewerDialogueFragment) shown.getChildFragmentManager().findFragmentByTag(WebViewerDialogueFragment.TAG);
        // The viewer's URL is the session's document URL with the file's path appended.
        assertEquals(SessionManager.getInstance().getDocUrl() + "p/route.pdf", viewer.requireArguments().getString("ARG_URL"));
        viewer.dismiss();

        // Back pops one folder level: the top-level list returns, the breadcrumb empties and
        // FileFragment stays on screen.
        main.onBackPressed();
        AppTestSupport.idle();
        assertEquals("Permits|Drawings|", names(contents));
        assertEquals("", names(crumbs));
        assertTrue(app.currentFragment(main) instanceof FileFragment);
    }
}
