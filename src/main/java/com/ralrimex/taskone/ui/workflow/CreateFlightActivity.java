/*
 * Lets the user create a flight for one ticket workflow item. onCreate reads the ticket id,
 * workflow item id and project id from the intent built by newIntent, binds this activity as the
 * layout callback and fetches drone types through TicketService. The fetched list backs the picker
 * in onSelectDroneType. The save menu item runs submit, which checks the inputs, builds a JSON
 * body and asks for confirmation. If the user confirms, sendRequest posts the body with the
 * project id and closes the screen when the response is successful. The binding's status goes to
 * LOADING around each call and then to SUCCESS or ERROR.
 */
package com.ralrimex.taskone.ui.workflow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ralrimex.taskone.R;
import com.ralrimex.taskone.databinding.ActivityCreateFlightBinding;
import com.caltetor.core.ui.BaseProtectedActivity;
import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.taskone.DroneType;
import com.caltetor.data.remote.model.taskone.DroneTypesResponse;
import com.caltetor.data.remote.model.taskone.WorkflowSubmissionResponse;
import com.caltetor.data.remote.services.taskone.TicketService;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFlightActivity extends BaseProtectedActivity<ActivityCreateFlightBinding> implements CreateFlightCallback
{
	private static final String TAG = "CreateFlightActivity";
	@Override
	public int getLayoutRes()
	{
		return R.layout.activity_create_flight;
	}

	@Inject
	TicketService ticketService;

	@Override
	protected String getClassTag()
	{
		return TAG;
	}

	@Override
	public View getContainer()
	{
		return dataBinding.container;
	}

	/**
	 * newIntent and onCreate must use these same keys, or the extras are read back as their
	 * defaults.
	 */
	private static final String INTENT_KEY_ID_TICKET_WORKFLOW = "INTENT_KEY_ID_TICKET_WORKFLOW";
	private static final String INTENT_KEY_PROJECT_ID = "INTENT_KEY_PROJECT_ID";
	private static final String INTENT_KEY_ID_TICKET = "INTENT_KEY_ID_TICKET";

	/**
	 * These stay 0, and projectId stays null, when the intent has no matching extras.
	 */
	private int idTicketWfItem;
	private int idTicket;
	private String projectId;

	/**
	 * Null until a drone-type load succeeds with a non-null list; it keeps its previous value on
	 * failure.
	 */
	private List<DroneType> droneTypes;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupActionBar(dataBinding.toolbar, true);
		getSupportActionBar().setTitle(getResources().getString(R.string.place_holder_create_flight));
		if (getIntent() != null)
		{
			idTicket = getIntent().getIntExtra(INTENT_KEY_ID_TICKET, 0);
			idTicketWfItem = getIntent().getIntExtra(INTENT_KEY_ID_TICKET_WORKFLOW, 0);
			projectId = getIntent().getStringExtra(INTENT_KEY_PROJECT_ID);
		}
		dataBinding.setCallback(this);
		// The list is fetched on every onCreate, so a recreated activity requests it again.
		loadDroneTypes();
	}

	private void loadDroneTypes()
	{
		dataBinding.setStatus(Status.LOADING);
		ticketService.getDroneTypes().enqueue(new Callback<DroneTypesResponse>()
		{
			@Override
			public void onResponse(Call<DroneTypesResponse> call, Response<DroneTypesResponse> response)
			{
				// Any HTTP response counts as SUCCESS for the loading status, even an error code;
				// only a successful one with a non-null list replaces droneTypes.
				dataBinding.setStatus(Status.SUCCESS);
				if (response.isSuccessful() && response.body() != null && response.body().getDroneTypes() != null)
				{
					droneTypes = response.body().getDroneTypes();
				}
			}

			@Override
			public void onFailure(Call<DroneTypesResponse> call, Throwable t)
			{
				dataBinding.setStatus(Status.ERROR);
			}
		});
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_create_project, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Only action_save is handled here; any other item, such as the up arrow, goes to the
		// superclass.
		if (item.getItemId() == R.id.action_save)
		{
			submit();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void submit()
	{
		// The checks run in order and the first failure shows its message and returns, so only one
		// message appears per tap.
		String flightName = dataBinding.inputFlightName.getText().toString();
		if (TextUtils.isEmpty(flightName))
		{
			showMessage(getResources().getString(R.string.flight_name_required));
			return;
		}
		String droneType = dataBinding.inputDroneType.getText().toString();
		if (TextUtils.isEmpty(droneType))
		{
			showMessage(getResources().getString(R.string.drone_type_required));
			return;
		}

		String numberOfFlights = dataBinding.inputNumberOfFlight.getText().toString();

		if (TextUtils.isEmpty(numberOfFlights))
		{
			showMessage(getResources().getString(R.string.number_of_flight_required));
			return;
		}
		try
		{
			// The parse only checks the format and its result is dropped: "3" and "-2" pass, "3.5"
			// and "abc" are rejected.
			Integer.parseInt(numberOfFlights);
		}
		catch (NumberFormatException e)
		{
			showMessage(getResources().getString(R.string.number_of_flight_invalid));
			return;
		}


		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("id_ticket_workflow_item", idTicketWfItem);
			jsonObject.put("id_ticket", idTicket);
			jsonObject.put("flight_name", flightName);
			jsonObject.put("drone_type", droneType);
			// The raw text is sent, so num_of_flight goes as the string "3", not the number 3.
			jsonObject.put("num_of_flight", numberOfFlights);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		// Nothing is sent unless the user confirms; the lambda captures the body already built, so
		// edits made while the dialog is open are not included.
		DialogueUtils.showAlertDialogue(getActivityContext(), R.string.prompt_title_confirm,
				R.string.prompt_create_flight,
				R.string.positive_text,
				R.string.negative_text,
				() -> sendRequest(jsonObject.toString()));

	}

	public void sendRequest(String requestModel)
	{
		// Status stays LOADING until one of the callbacks runs.
		dataBinding.setStatus(Status.LOADING);
		ticketService.createProjectFlight(requestModel, projectId).enqueue(new Callback<WorkflowSubmissionResponse>()
		{
			@Override
			public void onResponse(Call<WorkflowSubmissionResponse> call, Response<WorkflowSubmissionResponse> response)
			{
				if (response.isSuccessful())
				{
					// The screen closes on any 2xx response without reading the response body.
					finish();
				}
				else
				{
					dataBinding.setStatus(Status.ERROR);
					showMessage(R.string.prompt_failed_create_flight);
				}
			}

			@Override
			public void onFailure(Call<WorkflowSubmissionResponse> call, Throwable t)
			{
				dataBinding.setStatus(Status.ERROR);
				showMessage(R.string.prompt_failed_create_flight);
			}
		});
	}

	/**
	 * Builds the intent whose extras onCreate reads back under the same keys.
	 */
	public static Intent newIntent(Context context, int idTicket,
								   int idTicketWorkflowItem, String projectId)
	{
		Intent intent = new Intent(context, CreateFlightActivity.class);
		intent.putExtra(INTENT_KEY_ID_TICKET, idTicket);
		intent.putExtra(INTENT_KEY_ID_TICKET_WORKFLOW, idTicketWorkflowItem);
		intent.putExtra(INTENT_KEY_PROJECT_ID, projectId);
		return intent;
	}

	@Override
	protected Activity getActivityContext()
	{
		return this;
	}

	@Override
	public void onSelectDroneType()
	{
		// With no drone types loaded, or an empty list, the tap does nothing and no dialog opens.
		if (droneTypes != null && droneTypes.size() > 0)
		{
			// Maps each DroneType to its name in list order; the lambda parameter is one element,
			// not the field it shadows.
			Collection<String> v = CollectionUtils.collect(droneTypes, droneTypes -> droneTypes.getDroneType());
			final String[] items = v.toArray(new String[v.size()]);
			// The dialog opens with index 0 selected, and the chosen index reads from the same
			// items array, so the text matches what was shown.
			DialogueUtils.showSelectDialogue(getActivityContext(), items, 0, item -> {
				dataBinding.inputDroneType.setText(items[item]);
			});
		}
	}
}
