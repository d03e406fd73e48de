/*
 * Hosts the fibre navigation graph and passes the launching intent's extras, such as the project
 * id set by newIntent, to it as start arguments. It also acts as the location source for its
 * fragments. requestForLocation creates and resumes one NXOLocationManager, and
 * retrieveLastLocation and getNXOLocation only return real data after that call. Callers show or
 * hide the action bar through the menu-visibility callback or hideAppBarToTop.
 */
package com.caltetor.fibreone.ui.fibreentry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.caltetor.core.ui.BaseActivity
import com.caltetor.core.ui.LocationRequestCallback
import com.caltetor.core.utils.NXOLocationManager
import com.caltetor.fibreone.R
import com.caltetor.fibreone.databinding.ActivityFibreEntryBinding
import com.caltetor.fibreone.ui.map.OnMenuVisibilityChangeListener

class FibreEntryActivity : BaseActivity<ActivityFibreEntryBinding>(), OnMenuVisibilityChangeListener, LocationRequestCallback {

    companion object {
        val TAG: String = FibreEntryActivity::class.java.simpleName

        @JvmStatic
        fun newIntent(context: Context, idProject: Int): Intent {
            // onCreate forwards every extra to the nav graph, so the start destination receives
            // this key as an argument.
            return Intent(context, FibreEntryActivity::class.java)
                .putExtra("ARG_ID_PROJECT", idProject)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-null, so it throws if findFragmentById returns null or a fragment that
        // is not a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = host.navController
        // Setting the graph in code is what lets intent.extras become the start destination's
        // arguments.
        navController.setGraph(R.navigation.fibre_nav, intent.extras)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_fibre_entry
    }

    /**
     * The map hides the app bar while its marker form or a map mode is on, and shows it again after.
     */
    override fun onMenuVisibilityChanged(visible: Boolean) {
        supportActionBar?.let { if (visible) it.show() else it.hide() }
    }

    override fun hideAppBarToTop() {
        // Nothing here shows the bar again except onMenuVisibilityChanged(true).
        supportActionBar?.hide()
    }

    override fun getClassTag(): String {
        return TAG
    }

    override fun getActivityContext(): Activity {
        return this
    }


    /* ************************* LOCATION LIFECYCLE **************************************** */
    private var nxoLocationManager: NXOLocationManager? = null

    override fun requestForLocation() {
        // Only the first call creates and resumes the manager; later calls do nothing.
        if (nxoLocationManager == null) {
            // The cast holds because getActivityContext returns this activity.
            nxoLocationManager = NXOLocationManager(activityContext as AppCompatActivity)
            if (nxoLocationManager != null) nxoLocationManager!!.resume()
        }
    }

    override fun retrieveLastLocation(
        successCallback: NXOLocationManager.NXOLocationSuccessCallback?,
        errorCallback: NXOLocationManager.NXOLocationErrorCallback,
    ) {
        if (nxoLocationManager == null) {
            // Before requestForLocation has run, the error callback fires at once with an empty
            // message.
            errorCallback.onError("")
        } else nxoLocationManager!!.retrieveLastLocation(successCallback, errorCallback)
    }

    override fun getNXOLocation(): Location? {
        // Returns null until requestForLocation has run; after that it returns whatever location
        // the manager currently holds.
        return if (nxoLocationManager == null) null else nxoLocationManager!!.location
    }

    override fun getContainer(): View {
        return dataBinding.container
    }
}
