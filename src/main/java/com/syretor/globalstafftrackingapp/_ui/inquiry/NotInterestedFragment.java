/*
 * Shows the not-interested inquiries in a list. Creating the view wires up the views and an
 * APIConnection that reports back to this fragment, then sends a request with action
 * not-interested; the floating button sends it again. onSuccess parses the reply into inquiries
 * and, on the UI thread, rebuilds the adapter and hides the spinner, while OnError hides the
 * spinner and shows an alert. Tapping a row opens InquiryDetailActivity with that inquiry. The
 * request path and both callbacks share the inquiries list and the spinner.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretor.globalstafftrackingapp.HelperMethods;
import com.syretor.globalstafftrackingapp.R;
import com.syretor.globalstafftrackingapp.api.APIConnection;
import com.syretor.globalstafftrackingapp.fragments.not_interested.NotInteresteListAdapter;
import com.syretor.globalstafftrackingapp.helper.SecondaryHelperMethods;
import com.syretor.globalstafftrackingapp.interfaces.APIInterface;
import com.syretor.globalstafftrackingapp.model.Inquiry;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotInterestedFragment extends Fragment implements APIInterface {

    /**
     * Static, so a single value is shared by every instance of this fragment.
     */
    public static Inquiry selectedInquiry;

    private View parent_view;
    private RecyclerView recyclerView;
    private NotInteresteListAdapter mAdapter;
    private ProgressBar loader;
    private FloatingActionButton fab_refresh;
    /**
     * Each reply replaces this list as a whole, and setData hands it to a new adapter.
     */
    private ArrayList<Inquiry> inquiries;
    /**
     * Created in initComponent with this fragment as its listener, so replies come back through
     * onSuccess and OnError.
     */
    private APIConnection apiConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_not_interested, container, false);
        // Must run before loadData, which uses the loader and apiConnection that initComponent
        // assigns; in the other order loadData would throw a NullPointerException.
        initComponent(root);
        loadData();
        return root;
    }

    private void initComponent(View root) {
        loader = root.findViewById(R.id.loader);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        fab_refresh = root.findViewById(R.id.fab_refresh);
        apiConnection = new APIConnection(this);
        // Each tap repeats the same request, and whichever reply is handled last sets the list
        // shown.
        fab_refresh.setOnClickListener(view -> {
            loadData();
        });
    }

    private void setData() {
        // A new adapter is built for each reply instead of updating the old one, so the click
        // listener below has to be set again every time.
        mAdapter = new NotInteresteListAdapter(getContext(), inquiries);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, inquiry, position) -> {
            Intent intent = new Intent(requireActivity(), InquiryDetailActivity.class);
            // Passing an Inquiry as an extra compiles only if Inquiry is Serializable or
            // Parcelable; the detail screen must read it back under this same key.
            intent.putExtra("SELECTED_INQUIRY", inquiry);
            requireActivity().startActivity(intent);
        });
    }

    private void loadData() {
        // Stays visible until onSuccess or OnError hides it on the UI thread.
        loader.setVisibility(View.VISIBLE);
        Map<String, String> req = new HashMap<>();
        req.put("action", "not-interested");
        apiConnection.connect(req);
    }

    @Override
    public void onSuccess(Object object) {
        HelperMethods.log(object.toString());
        // Parsing runs on the calling thread before the activity check, so a JSON error still
        // reaches OnError, which returns early on its own when the fragment is detached.
        inquiries = processData(object.toString());
        // A reply that arrives after the fragment is detached has no screen left to fill.
        Activity activity = getActivity();
        if (activity == null) return;
        // View changes must run on the main thread, and nothing here assumes this callback is
        // already on it.
        activity.runOnUiThread(() -> {
            setData();
            loader.setVisibility(View.GONE);
        });
    }

    /**
     * Expects an object with a "data" array; each element needs every key below, as getString
     * throws on a missing key; a reply that cannot be read is reported through OnError.
     */
    private ArrayList<Inquiry> processData(String string) {
        HelperMethods.log(string);
        ArrayList<Inquiry> inquiries = new ArrayList<>();
        try {
            // If the reply has no data array, getJSONArray throws at once and an empty list is
            // returned.
            JSONObject object = new JSONObject(string);
            JSONArray data = object.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject inq = data.getJSONObject(i);
                // The arguments are positional: the 24 values must stay in the order of the
                // Inquiry constructor's parameters, because all of them are strings and a swap
                // would still compile.
                Inquiry inquiry = new Inquiry(inq.getString("tele_id"), // tele_id
                        inq.getString("name"), //name
                        inq.getString("comp_name"), //comp_name
                        inq.getString("email"), //email
                        inq.getString("city"), //city
                        inq.getString("state"), //state
                        inq.getString("country"), //country
                        inq.getString("mobile_no"), //mobile_no
                        inq.getString("alternate_mobile"), //alternate_mobile
                        inq.getString("landline_no"), //landline_no
                        inq.getString("alternate_landline"), //alternate_landline
                        inq.getString("address"), //address
                        inq.getString("subject"), //subject
                        inq.getString("message"), //message
                        inq.getString("data_name"), //data_name
                        inq.getString("tag"), //tag
                        inq.getString("group_name"), //group_name
                        inq.getString("sub_group_name"), //sub_group_name
                        inq.getString("interest_level"), //interest_level
                        inq.getString("website"), //website
                        inq.getString("data_source"), //data_source
                        inq.getString("trader_user"), //trader_user
                        inq.getString("create_date"), //create_date
                        inq.getString("comment") //comment
                );
                inquiries.add(inquiry);
            }

        } catch (JSONException e) {
            // Inquiries added before the failing element stay in the list. For example, with three
            // elements where the second lacks city, one inquiry is returned, so both the OnError
            // alert and a one-row list appear.
            e.printStackTrace();
            OnError("Could not read the not-interested list: " + e.getMessage());
        }
        return inquiries;
    }

    @Override
    public void OnError(String message) {
        // The same detach guard as onSuccess; without it runOnUiThread would be called on null.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            loader.setVisibility(View.GONE);
            SecondaryHelperMethods.sweetAlert(activity, "ERROR", "ERROR", message, null);
        });
    }

    @Override
    public void getInitialData(Map<String, String[]> processResponse) {

    }

    /**
     * Builds one labelled row per inquiry field and passes the rows, with the name and created
     * date, to HelperMethods.showBottomSheetDialog; requireContext and requireActivity throw
     * IllegalStateException if the fragment is not attached.
     */
    private void openBottomSheet(Inquiry inquiry) {
        final View[] contentList = {
                HelperMethods.generateListItem(requireContext(), "Name", inquiry.getName()),
                HelperMethods.generateListItem(requireContext(), "Company Number", inquiry.getCompName()),
                HelperMethods.generateListItem(requireContext(), "Email", inquiry.getEmail()),
                HelperMethods.generateListItem(requireContext(), "City", inquiry.getCity()),
                HelperMethods.generateListItem(requireContext(), "State", inquiry.getState()),
                HelperMethods.generateListItem(requireContext(), "Country", inquiry.getCountry()),
                HelperMethods.generateListItem(requireContext(), "Mobile Number", inquiry.getMobileNo()),
                HelperMethods.generateListItem(requireContext(), "Alternate Mobile Number", inquiry.getAlternateMobile()),
                HelperMethods.generateListItem(requireContext(), "Land Line number", inquiry.getAlternateMobile()),
                HelperMethods.generateListItem(requireContext(), "Address", inquiry.getAddress()),
                HelperMethods.generateListItem(requireContext(), "Subject", inquiry.getSubject()),
                HelperMethods.generateListItem(requireContext(), "Message", inquiry.getMessage()),
                HelperMethods.generateListItem(requireContext(), "Data Name", inquiry.getData_name()),
                HelperMethods.generateListItem(requireContext(), "Tag", inquiry.getTag()),
                HelperMethods.generateListItem(requireContext(), "Group Name", inquiry.getGroup_name()),
                HelperMethods.generateListItem(requireContext(), "Sub Group Name", inquiry.getSubGroupName()),
                HelperMethods.generateListItem(requireContext(), "Interest Level", inquiry.getInterestLevel()),
                HelperMethods.generateListItem(requireContext(), "Website", inquiry.getWebsite()),
                HelperMethods.generateListItem(requireContext(), "Data Source", inquiry.getDataSource()),
                HelperMethods.generateListItem(requireContext(), "Trader/User", inquiry.getTraderUser()),
                HelperMethods.generateListItem(requireContext(), "Created Date", inquiry.getCreatedDate())
        };
        View bottom_sheet = requireActivity().findViewById(R.id.bottom_sheet);
        BottomSheetDialog bottomSheetDialog = HelperMethods.showBottomSheetDialog(bottom_sheet, contentList, inquiry.getName(), inquiry.getCreatedDate(), "LARGE");
        // findViewById on the dialog returns null when the id is missing from its layout, so this
        // id and the ones in setBottomControls must be present, or setVisibility throws a
        // NullPointerException.
        Button details = bottomSheetDialog.findViewById(R.id.bt_details);
        details.setVisibility(View.GONE);
        setBottomControls(bottomSheetDialog);
    }

    /**
     * Hides the visit, order and service report buttons, so this sheet offers none of those
     * actions.
     */
    private void setBottomControls(BottomSheetDialog bottomSheetDialog) {
        Button visit_report = bottomSheetDialog.findViewById(R.id.visit_report);
        Button place_orders = bottomSheetDialog.findViewById(R.id.place_orders);
        Button service_report = bottomSheetDialog.findViewById(R.id.service_report);
        visit_report.setVisibility(View.GONE);
        place_orders.setVisibility(View.GONE);
        service_report.setVisibility(View.GONE);
    }
}
