/*
 * Runs a three-step form for entering a new inquiry, or for editing one passed in the fragment
 * arguments. onCreateView builds three lists of FormFieldItem definitions, turns each visible one
 * into a FormFieldInputItem view inside its step container, and then wires spinner cascades and
 * preference persistence through the InquiryViewModel's LiveData. The Prev and Next buttons move
 * between three scroll views and validate only the current step. On the last step every value is
 * gathered into a map for createNewInquiry, and the response observer shows a progress, success or
 * error dialog. The order of setup calls matters: definitions, then views, then values and
 * listeners, because later steps reach fields through each item's reference view.
 */
package com.syretor.globalstafftrackingapp._ui.inquiry

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.syretor.globalstafftrackingapp.HelperMethods
import com.syretor.globalstafftrackingapp.R
import com.syretor.globalstafftrackingapp._db.Preferences
import com.syretor.globalstafftrackingapp._listener.FormActionListener
import com.syretor.globalstafftrackingapp._listener.FormFieldValueListener
import com.syretor.globalstafftrackingapp._models.ApiResponse
import com.syretor.globalstafftrackingapp._models.FormAction
import com.syretor.globalstafftrackingapp._models.FormFieldItem
import com.syretor.globalstafftrackingapp._models.LoadingState
import com.syretor.globalstafftrackingapp._ui.FormFieldInputItem
import com.syretor.globalstafftrackingapp._viewmodels.InquiryViewModel
import com.syretor.globalstafftrackingapp.activity.HomeActivity
import com.syretor.globalstafftrackingapp.databinding.FragmentNewInquiryBinding
import com.syretor.globalstafftrackingapp.helper.GeoLocator
import com.syretor.globalstafftrackingapp.model.Inquiry
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tapadoo.alerter.Alerter

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import locationprovider.davidserrano.com.LocationProvider

/**
 * Hilt injects preferences into this fragment before onCreateView runs, and onCreateView needs
 * them at once to decide field visibility.
 */
@AndroidEntryPoint
class NewInquiryFragment : Hilt_NewInquiryFragment() {
    /**
     * Null for a new inquiry. When set, it prefills the fields, forces every optional field
     * visible, and adds its tele_id to the submitted map.
     */
    private var editInquiry: Inquiry? = null
    /**
     * Index into formViews, from 0 to 2. The step indicator shows this value plus one.
     */
    private var currentViewIndex = 0

    /**
     * The three step containers in step order. The Prev and Next handlers keep exactly one of them
     * visible.
     */
    private lateinit var formViews: List<NestedScrollView>

    /**
     * Cleared at the start of validateData and set by formFieldValidator. The Next handler reads
     * it to block moving forward.
     */
    private var validationError = false

    private lateinit var binding: FragmentNewInquiryBinding
    private lateinit var viewModel: InquiryViewModel

    @Inject
    lateinit var preferences: Preferences

    /**
     * One progress dialog shared by the location lookup and both LiveData observers, so one of
     * them can hide or dismiss it while another is still loading.
     */
    lateinit var sweetAlertDialog: SweetAlertDialog

    /**
     * Other methods reach these fields by list position (for example, the address is
     * stepOneFormFields[3] and the country is stepTwoFormFields[0]), so reordering entries breaks
     * those lookups.
     */
    private var stepOneFormFields: List<FormFieldItem> = emptyList()
    private var stepTwoFormFields: List<FormFieldItem> = emptyList()
    private var stepThreeFormFields: List<FormFieldItem> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewInquiryBinding.inflate(inflater, container, false)
        // Dropdown metadata is requested straight away. The observers attached later still receive
        // it, because LiveData hands its latest value to each new observer.
        viewModel =
            ViewModelProvider(this).get(InquiryViewModel::class.java).also { it.fetchInquiryDropdownInfo() }

        sweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)

        // Read before initializeFields, because both field visibility and initial values depend on
        // whether an inquiry is being edited.
        editInquiry = arguments?.getParcelable<Inquiry?>(EDIT_INQUIRY)
        initializeFields()
        // Must come after initializeFields and before anything that reads a field's reference,
        // since this is where the reference views are created.
        setUpFormFields()

        // List positions match currentViewIndex, so index 0 is step one.
        formViews = listOf(
            binding.stepOneContainerScrollview,
            binding.stepTwoContainerScrollview,
            binding.stepThreeContainerScrollview,
        )
        // Runs after setUpFormFields. A listener attached to a null reference would be silently
        // skipped by the safe call.
        loadSpinnerOptions()
        attachListeners()

        val arg = arguments

        if (arg != null) {
            editInquiry = arg.getParcelable<Inquiry?>(EDIT_INQUIRY)
            if (editInquiry != null) {
                // Runs last, so the views already exist and the values written into them are not
                // overwritten by later setup.
                loadEditData()
            }
        }

        return binding.root
    }

    /**
     * Builds the field definitions only and creates no views. Each optional field is visible when
     * its preference flag is true or an inquiry is being edited. For example, with the
     * alternate_number flag false on a new inquiry, alternate_mobile is hidden, gets no view, and
     * its reference stays null.
     */
    private fun initializeFields() {
        // Check Preference to make some field field responsive to user end
        val alternateMobileVisible =
            preferences.getBoolean(resources.getString(R.string.alternate_number)) || (editInquiry != null)
        val landLineVisible =
            preferences.getBoolean(resources.getString(R.string.land_line_number)) || (editInquiry != null)
        val alternateLandLineVisible =
            preferences.getBoolean(resources.getString(R.string.alternate_land_number)) || (editInquiry != null)

        // Positions 0 to 7. getCurrentLocation relies on "address" being at index 3, and
        // loadEditData relies on the whole order.
        stepOneFormFields = listOf(
            FormFieldItem(
                name = "name",
                imageIcon = R.drawable.ic_baseline_person_outline_24,
                type = FORM_TEXT_INPUT,
                title = "Name",
                inputType = "text",
                isRequired = true,
                value = editInquiry?.name
            ),
            FormFieldItem(
                name = "comp_name",
                imageIcon = R.drawable.ic_baseline_work_outline_24,
                type = FORM_TEXT_INPUT,
                title = "Company Name",
                inputType = "text",
                isRequired = false,
                value = editInquiry?.compName,
            ),
            FormFieldItem(
                name = "email",
                imageIcon = R.drawable.ic_outline_email_24,
                type = FORM_TEXT_INPUT,
                title = "Email Address",
                inputType = "text",
                isRequired = false,
                value = editInquiry?.email,
            ),
            FormFieldItem(
                name = "address",
                imageIcon = R.drawable.ic_outline_location_on_24,
                type = FORM_TEXT_INPUT,
                title = "Address",
                inputType = "text",
                isRequired = false,
                value = editInquiry?.address,
            ),
            FormFieldItem(
                name = "mobile_no",
                imageIcon = R.drawable.ic_outline_local_phone_balck_24,
                type = FORM_TEXT_INPUT,
                title = "Mobile Number",
                inputType = "number",
                isRequired = true,
                value = editInquiry?.mobileNo,
            ),
            FormFieldItem(
                name = "alternate_mobile",
                imageIcon = R.drawable.ic_outline_local_phone_balck_24,
                type = FORM_TEXT_INPUT,
                title = "Alternate Number",
                inputType = "number",
                isRequired = false,
                value = editInquiry?.alternateMobile,
                visible = alternateMobileVisible
            ),
            FormFieldItem(
                name = "landline_no",
                imageIcon = R.drawable.ic_outline_local_phone_balck_24,
                type = FORM_TEXT_INPUT,
                title = "Land Line Number",
                inputType = "number",
                isRequired = false,
                value = editInquiry?.landLineNo,
                visible = landLineVisible
            ),
            FormFieldItem(
                name = "alternate_landline",
                imageIcon = R.drawable.ic_outline_local_phone_balck_24,
                type = FORM_TEXT_INPUT,
                title = "Alternate Land Line Number",
                inputType = "number",
                isRequired = false,
                value = editInquiry?.alternateMobile,
                visible = alternateLandLineVisible
            ),
        )


        // Check Preference to make some field field responsive to user end
        val dataNameVisible = preferences.getBoolean(resources.getString(R.string.data_name)) || (editInquiry != null)
        val dataSourceVisible =
            preferences.getBoolean(resources.getString(R.string.source_of_data)) || (editInquiry != null)
        val tagVisible = preferences.getBoolean(resources.getString(R.string.tag)) || (editInquiry != null)
        val websiteVisible = preferences.getBoolean(resources.getString(R.string.website)) || (editInquiry != null)

        // The country, state and city spinners at indexes 0 to 2 take no value here. They are
        // filled later from saved preferences or the edited inquiry once their options arrive.
        stepTwoFormFields = listOf(
            FormFieldItem(
                name = "country",
                imageIcon = R.drawable.ic_outline_flag_24,
                type = FORM_SPINNER_INPUT,
                title = "Country",
                inputType = "text",
                isRequired = true
            ),
            FormFieldItem(
                name = "state",
                imageIcon = R.drawable.ic_outline_location_city_24,
                type = FORM_SPINNER_INPUT,
                title = "State",
                inputType = "text",
                isRequired = true,
            ),
            FormFieldItem(
                name = "city",
                imageIcon = R.drawable.ic_outline_location_city_24,
                type = FORM_SPINNER_INPUT,
                title = "Choose City",
                inputType = "text",
                isRequired = true,
            ),
            FormFieldItem(
                name = "data_name",
                imageIcon = R.drawable.ic_outline_data_usage_24,
                type = FORM_TEXT_INPUT,
                title = "Data Name",
                inputType = "text",
                isRequired = false,
                visible = dataNameVisible,
                value = editInquiry?.data_name,
            ),
            FormFieldItem(
                name = "data_source",
                imageIcon = R.drawable.ic_outline_data_usage_24,
                type = FORM_TEXT_INPUT,
                title = "Source of Data",
                inputType = "text",
                isRequired = false,
                visible = dataSourceVisible,
                value = editInquiry?.dataSource
            ),
            FormFieldItem(
                name = "tag",
                imageIcon = R.drawable.ic_outline_local_offer_24,
                type = FORM_TEXT_INPUT,
                title = "Tag",
                inputType = "text",
                isRequired = false,
                visible = tagVisible,
                value = editInquiry?.tag
            ),
            FormFieldItem(
                name = "website",
                imageIcon = R.drawable.ic_baseline_web_24,
                type = FORM_TEXT_INPUT,
                title = "Website",
                inputType = "text",
                isRequired = false,
                visible = websiteVisible,
                value = editInquiry?.website
            )
        )

        // Check Preference to make some field field responsive to user end
        val groupVisible =
            preferences.getBoolean(resources.getString(R.string.group)) || (editInquiry != null)
        val subGroupVisible =
            preferences.getBoolean(resources.getString(R.string.sub_group)) || (editInquiry != null)

        // Group and sub group are required but can be hidden. A hidden field has a null reference,
        // so formFieldValidator never flags it and processSubmission leaves it out.
        stepThreeFormFields = listOf(
            FormFieldItem(
                name = "group_name",
                imageIcon = R.drawable.ic_outline_group_24,
                type = FORM_SPINNER_INPUT,
                title = "Group",
                inputType = "text",
                isRequired = true,
                visible = groupVisible,
            ),
            FormFieldItem(
                name = "sub_group_name",
                imageIcon = R.drawable.ic_outline_group_24,
                type = FORM_SPINNER_INPUT,
                title = "Sub Group",
                inputType = "text",
                isRequired = true,
                visible = subGroupVisible
            ),
            FormFieldItem(
                name = "interest_level",
                imageIcon = R.drawable.ic_outline_group_24,
                type = FORM_SPINNER_INPUT,
                title = "Interest Level",
                inputType = "text",
                isRequired = true,
                value = editInquiry?.interestLevel
            ),
            FormFieldItem(
                name = "comment",
                imageIcon = R.drawable.ic_outline_comment_24,
                type = FORM_TEXT_INPUT,
                title = "Remark",
                inputType = "text",
                isRequired = false,
                value = editInquiry?.comment,
            )
        )
    }

    /**
     * setUpFormFields never copies FormFieldItem.value into the views, so this method writes the
     * text fields of the edited inquiry directly into them, turning null into an empty string. The
     * spinner fields are left to loadSpinnerOptions, because their options load asynchronously.
     */
    private fun loadEditData() {
        if (editInquiry != null) {
            stepOneFormFields[0].reference?.value = editInquiry?.name ?: ""
            stepOneFormFields[1].reference?.value = editInquiry?.compName ?: ""
            stepOneFormFields[2].reference?.value = editInquiry?.email ?: ""
            stepOneFormFields[3].reference?.value = editInquiry?.address ?: ""
            stepOneFormFields[4].reference?.value = editInquiry?.mobileNo ?: ""
            stepOneFormFields[5].reference?.value = editInquiry?.alternateMobile ?: ""
            stepOneFormFields[6].reference?.value = editInquiry?.landLineNo ?: ""
            stepOneFormFields[7].reference?.value = editInquiry?.alternateLandLine ?: ""

            stepTwoFormFields[3].reference?.value = editInquiry?.data_name ?: ""
            stepTwoFormFields[4].reference?.value = editInquiry?.dataSource ?: ""
            stepTwoFormFields[5].reference?.value = editInquiry?.tag ?: ""
            stepTwoFormFields[6].reference?.value = editInquiry?.website ?: ""

            // Index 3 of step three is the comment field. The interest level at index 2 is set
            // when its options arrive.
            stepThreeFormFields[3].reference?.value = editInquiry?.comment ?: ""
        }
    }

    /**
     * Shows the shared progress dialog and asks LocationProvider for a fix. The GeoLocator
     * callback hides the dialog, converts the coordinates to an address through HelperMethods, and
     * writes it into the address field. If the address field has no view, the lookup still runs
     * but the result is dropped.
     */
    private fun getCurrentLocation() {
        sweetAlertDialog.show()
        val locationProvider = LocationProvider.Builder()
            .setContext(requireContext())
            .setListener(GeoLocator { lat, lng ->
                sweetAlertDialog.hide()
                stepOneFormFields[3].reference?.let {
                    val address = HelperMethods.getGeoLocation(
                        requireContext(),
                        lat.toDouble(),
                        lng.toDouble()
                    )
                    it.value = address
                }
            })
            .create()
        // Returns at once, and the result arrives later through the listener.
        locationProvider.requestLocation()
    }

    /**
     * For each visible definition, creates a FormFieldInputItem of the definition's type and
     * appends it to that step's container. List order therefore becomes on-screen order. Hidden
     * definitions are skipped and keep a null reference, so every later safe call on them does
     * nothing.
     */
    private fun setUpFormFields() {
        // Stage One Text Inputs
        stepOneFormFields.forEach {
            if (!it.visible) {
                it.reference?.visibility = View.GONE
                return@forEach
            }
            // Each visible field gets a new input view, added at full width and wrap-content
            // height.
            it.reference = FormFieldInputItem(it.type, requireContext())
            it.reference?.setIcon(AppCompatResources.getDrawable(requireActivity(), it.imageIcon))
            it.reference?.setTitle(it.title)
            it.reference?.setInputType(it.inputType)
            binding.stepOneContainer.addView(it.reference, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Only the address field gets an action button, which fills it from the device
            // location.
            if (it.name == "address") {
                it.reference?.setAction(FormAction("USE YOUR CURRENT ADDRESS LOCATION", object : FormActionListener {
                        override fun onClick() {
                            getCurrentLocation()
                        }
                    })
                )
            }
        }

        // Stage Two Inputs
        stepTwoFormFields.forEach {
            if (!it.visible) {
                it.reference?.visibility = View.GONE
                return@forEach
            }
            // Step two and step three views get no setInputType call, unlike step one.
            it.reference = FormFieldInputItem(it.type, requireContext())
            it.reference?.setIcon(AppCompatResources.getDrawable(requireActivity(), it.imageIcon))
            it.reference?.setTitle(it.title)
            binding.stepTwoContainer.addView(it.reference, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Stage Three Inputs
        stepThreeFormFields.forEach {
            if (!it.visible) {
                it.reference?.visibility = View.GONE
                return@forEach
            }
            it.reference = FormFieldInputItem(it.type, requireContext())
            it.reference?.setIcon(AppCompatResources.getDrawable(requireActivity(), it.imageIcon))
            it.reference?.setTitle(it.title)
            binding.stepThreeContainer.addView(it.reference, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Sets up three chains: country to state to city, group to sub group, and a standalone
     * interest-level list. Each change listener is attached before a value is assigned, so that an
     * assigned value (a saved preference, then the edited inquiry's value, which wins) can drive
     * the dependent spinner the same way a user's pick does. Picks are saved under LAST_INQUIRY_*
     * keys so the next inquiry starts with them.
     */
    private fun loadSpinnerOptions() {
        viewModel.countriesLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                stepTwoFormFields[0].reference?.setSpinnerOptions(it.map {
                    it.name
                })

                stepTwoFormFields[0].reference?.setValueChangeListener(object : FormFieldValueListener {
                    override fun onChange(text: String) {
                        preferences.save("LAST_INQUIRY_COUNTRY", text)


                        // Keeps the states whose country matches the picked name, ignoring case
                        // with Locale.ROOT, so "india" matches "India". If the states have not
                        // loaded yet, the options become a single empty string.
                        stepTwoFormFields[1].reference?.setSpinnerOptions(viewModel.statesLiveData.value?.filter {
                            it.country.lowercase(Locale.ROOT) == text.lowercase(Locale.ROOT)
                        }?.map {
                            it.name
                        } ?: listOf(""))
                        // First restores the last saved state, then replaces it with the edited
                        // inquiry's state when editing.
                        stepTwoFormFields[1].reference?.value =
                            preferences.get("LAST_INQUIRY_STATE") ?: ""

                        if (editInquiry != null) {
                            stepTwoFormFields[1].reference?.value = editInquiry?.state ?: ""
                        }
                    }
                })
                // The saved country is applied first, then overridden by the edited inquiry's
                // country when editing.
                stepTwoFormFields[0].reference?.value = preferences.get("LAST_INQUIRY_COUNTRY") ?: ""

                if (editInquiry != null) {
                    stepTwoFormFields[0].reference?.value = editInquiry?.country ?: ""
                }

            }
        }

        // Attached once, outside any observer, because the state options are rebuilt from
        // statesLiveData on each country change rather than on a new emission.
        stepTwoFormFields[1].reference?.setValueChangeListener(object : FormFieldValueListener {
            override fun onChange(text: String) {
                preferences.save("LAST_INQUIRY_STATE", text)

                // Keeps the cities whose state matches the picked state name, ignoring case. If
                // the cities have not loaded yet, the options become a single empty string.
                stepTwoFormFields[2].reference?.setSpinnerOptions(viewModel.citiesLiveData.value?.filter {
                    it.state.lowercase(Locale.ROOT) == text.lowercase(Locale.ROOT)
                }?.map {
                    it.name
                } ?: listOf(""))
                stepTwoFormFields[2].reference?.value =
                    preferences.get("LAST_INQUIRY_CITY") ?: ""

                if (editInquiry != null) {
                    stepTwoFormFields[2].reference?.value = editInquiry?.city ?: ""
                }
            }
        })

        // City, data name, data source and tag are saved on each change. resetForm also keeps
        // these values on screen, so consecutive inquiries can share them.
        stepTwoFormFields[2].reference?.setValueChangeListener(object : FormFieldValueListener {
            override fun onChange(text: String) {
                preferences.save("LAST_INQUIRY_CITY", text)
            }
        })

        stepTwoFormFields[3].reference?.setValueChangeListener(object : FormFieldValueListener {
            override fun onChange(text: String) {
                preferences.save("LAST_INQUIRY_DATA_NAME", text)
            }
        })

        stepTwoFormFields[4].reference?.setValueChangeListener(object : FormFieldValueListener {
            override fun onChange(text: String) {
                preferences.save("LAST_INQUIRY_DATA_SOURCE", text)
            }
        })

        stepTwoFormFields[5].reference?.setValueChangeListener(object : FormFieldValueListener {
            override fun onChange(text: String) {
                preferences.save("LAST_INQUIRY_TAG", text)
            }
        })

        // Null or empty group lists are ignored. Top-level groups are the active ones, with status
        // 1 and groupCategoryId 0.
        viewModel.groupsLiveData.observe(viewLifecycleOwner) { it ->
            if (it == null || it.isEmpty()) return@observe

            it.let {
                stepThreeFormFields[0].reference?.setSpinnerOptions(it.filter { it.groupCategoryId == 0 && it.status == 1 }
                    .map { it.name })

                stepThreeFormFields[0].reference?.setValueChangeListener(object : FormFieldValueListener {
                    override fun onChange(text: String) {
                        preferences.save("LAST_INQUIRY_GROUP", text)

                        val groups = viewModel.groupsLiveData.value
                        if (groups != null && groups.isNotEmpty()) {
                            try {
                                // Sub groups are the active groups whose groupCategoryId equals
                                // the id of the group named text. For example, picking "Retail"
                                // with id 7 lists the active groups whose category is 7. first
                                // throws when no group has that name (for example, an empty
                                // restored value), and the catch then leaves the sub group options
                                // as they were.
                                stepThreeFormFields[1].reference?.setSpinnerOptions(viewModel.groupsLiveData.value?.filter { group ->
                                    group.status == 1 && group.groupCategoryId == viewModel.groupsLiveData.value?.first {
                                        it.name == text
                                    }?.id
                                }?.map {
                                    it.name
                                } ?: listOf(""))
                            } catch (e: NoSuchElementException) {
                            }
                        }

                        // Same order as for the state: the saved sub group first, then the edited
                        // inquiry's value.
                        stepThreeFormFields[1].reference?.value =
                            preferences.get("LAST_INQUIRY_SUB_GROUP") ?: ""

                        if (editInquiry != null) {
                            stepThreeFormFields[1].reference?.value =
                                editInquiry?.subGroupName ?: ""
                        }
                    }
                })

                stepThreeFormFields[0].reference?.value = preferences.get("LAST_INQUIRY_GROUP") ?: ""

                if (editInquiry != null) {
                    stepThreeFormFields[0].reference?.value =
                        editInquiry?.group_name ?: ""
                }
            }

        }

        stepThreeFormFields[1].reference?.setValueChangeListener(object : FormFieldValueListener {
            override fun onChange(text: String) {
                preferences.save("LAST_INQUIRY_SUB_GROUP", text)
            }
        })

        // Only active levels are offered, sorted by their order field and shown by their level
        // text. Unlike the other spinners, nothing is restored from preferences here.
        viewModel.interestLevelsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                stepThreeFormFields[2].reference?.setSpinnerOptions(it.filter {
                    it.status == 1
                }.sortedBy {
                    it.order
                }.map {
                    it.level
                })

                if (editInquiry != null) {
                    stepThreeFormFields[2].reference?.value =
                        editInquiry?.interestLevel ?: ""
                }
            }
        }
    }

    /**
     * Checks only required fields. An empty value marks the field's error and sets
     * validationError. A non-empty value clears a previously shown error. A null reference or null
     * value matches neither branch, so hidden fields always pass. This method never clears
     * validationError; validateData does that.
     */
    private fun formFieldValidator(formFieldItem: FormFieldItem) {
        if (formFieldItem.isRequired) {
            if (formFieldItem.reference?.value?.isEmpty() == true) {
                validationError = true
                formFieldItem.reference?.error = true
            } else {
                if (formFieldItem.reference?.error == true) {
                    val value = formFieldItem.reference?.value
                    if (value != null && value.isNotEmpty()) {
                        formFieldItem.reference?.error = false
                    }
                }
            }
        }
    }

    /**
     * Only the step currently on screen is checked, so earlier steps are not validated again
     * before submission.
     */
    private fun validateData() {
        validationError = false
        when (currentViewIndex) {
            0 -> {
                stepOneFormFields.forEach {
                    formFieldValidator(it)
                }
            }
            1 -> {
                stepTwoFormFields.forEach {
                    formFieldValidator(it)
                }
            }
            2 -> {
                stepThreeFormFields.forEach {
                    formFieldValidator(it)
                }
            }
        }
    }

    /**
     * Clears every field whose name is not in ignoreList: name, company, email, address, phone
     * numbers, website, interest level and comment. It then returns to step one. Location, data
     * and group fields keep their values for the next entry. editInquiry is left unchanged.
     */
    private fun resetForm() {
        val ignoreList = listOf(
            "country",
            "state",
            "city",
            "data_name",
            "data_source",
            "tag",
            "group_name",
            "sub_group_name",
        )

        stepOneFormFields.forEach {
            if (!ignoreList.contains(it.name)) {
                it.reference?.value = ""
            }
        }

        stepTwoFormFields.forEach {
            if (!ignoreList.contains(it.name)) {
                it.reference?.value = ""
            }
        }

        stepThreeFormFields.forEach {
            if (!ignoreList.contains(it.name)) {
                it.reference?.value = ""
            }
        }

        currentViewIndex = 0
        formViews[0].visibility = View.VISIBLE
        formViews[1].visibility = View.GONE
        formViews[2].visibility = View.GONE

        // The step indicator counts from 1, so step one is 1.
        binding.stepView.statusView.currentCount = 1
        binding.nextBtn.setText("NEXT")
    }

    private fun attachListeners() {
        // Going back never validates, and it does nothing on the first step.
        binding.prevBtn.setOnClickListener {
            if (currentViewIndex == 0) {
                return@setOnClickListener
            }

            formViews[currentViewIndex].visibility = View.GONE
            formViews[currentViewIndex - 1].visibility = View.VISIBLE

            currentViewIndex -= 1
            binding.stepView.statusView.currentCount = currentViewIndex + 1

            binding.nextBtn.setText("NEXT")
        }

        // Validates the current step first. On failure the step stays put and the invalid fields
        // show their error state.
        binding.nextBtn.setOnClickListener {
            validateData()

            if (validationError) {
                return@setOnClickListener
            }

            // If it is last stage
            // then finish the form and submit.
            if (currentViewIndex == formViews.size - 1) {
                // On the last step the indicator is set one past the step count (4 for three
                // steps) to mark every step done before submitting.
                binding.stepView.statusView.currentCount = formViews.size + 1
                binding.nextBtn.setText("COMPLETED")

                processSubmission()
            } else {
                // The label shows the action the next press will take. With three steps, leaving
                // index 0 shows "NEXT", because index 1 is not last. Leaving index 1 shows
                // "FINISH", because index 2 is the final step.
                if (currentViewIndex == formViews.size - 2) {
                    binding.nextBtn.setText("FINISH")
                } else {
                    binding.nextBtn.setText("NEXT")
                }

                formViews[currentViewIndex].visibility = View.GONE
                formViews[currentViewIndex + 1].visibility = View.VISIBLE

                currentViewIndex += 1
                binding.stepView.statusView.currentCount = currentViewIndex + 1
            }
        }

        // Tracks the submit request. LOADING shows the shared dialog, SUCCESS replaces it with the
        // success dialog, and ERROR shows an Alerter banner only when a message is present. Null
        // values and other states are ignored.
        viewModel.newInquiryResponseLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.state) {
                    LoadingState.LOADING -> {
                        sweetAlertDialog.setContentText("loading").show()
                    }
                    LoadingState.SUCCESS -> {
                        sweetAlertDialog.dismiss()
                        showSuccessDialog(it)
                    }
                    LoadingState.ERROR -> {
                        sweetAlertDialog.dismiss()
                        if (it.message != null) {
                            Alerter.create(activity)
                                .setTitle("Error")
                                .setText(it.message)
                                .setBackgroundColorRes(R.color.red_300)
                                .show()
                        }
                    }
                    else -> {}
                }
            }
        }

        // To Fetch required data for entering inquiry detail
        viewModel.metaDataResponseLiveData.observe(viewLifecycleOwner) {
            // Tracks the dropdown metadata request started in onCreateView and again on Retry.
            if (it != null) {
                when (it.state) {
                    LoadingState.LOADING -> {
                        sweetAlertDialog.setContentText("loading metadata. Please wait").show()
                    }
                    LoadingState.SUCCESS -> {
                        // The progress dialog is dismissed one second after success, on the main
                        // looper.
                        Handler(Looper.getMainLooper()).postDelayed({
                            sweetAlertDialog.dismiss()
                        }, 1000)
                    }
                    LoadingState.ERROR -> {
                        sweetAlertDialog.dismiss()
                        if (it.message != null) {
                            // The lambda parameters named sweetAlertDialog are this error dialog,
                            // not the shared progress field, so dismissWithAnimation closes only
                            // the error dialog.
                            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                                .setContentText(it.message)
                                .setConfirmText("Retry")
                                .setCancelText("Cancel")
                                .setConfirmClickListener { sweetAlertDialog ->
                                    sweetAlertDialog.dismissWithAnimation()
                                    viewModel.fetchInquiryDropdownInfo() // Retry Request API dropdown data again
                                }
                                .setCancelClickListener { sweetAlertDialog ->
                                    sweetAlertDialog.dismissWithAnimation()
                                }
                                .apply {

                                    // Not cancelable, so the user must pick Retry or Cancel.
                                    setCancelable(false)

                                }
                                .show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Restart clears the form through resetForm for another entry. Inquiry List casts the host to
     * HomeActivity, which throws if the fragment is hosted anywhere else.
     */
    private fun showSuccessDialog(apiResponse: ApiResponse) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Success")
            .setMessage(apiResponse.message)
            .setIcon(R.drawable.ic_baseline_check_circle_outline_24)
            .setNeutralButton("Restart") { dialog, which ->
                dialog.cancel()
                resetForm()
            }
            .setPositiveButton("Inquiry List") { dialog, which ->
                dialog?.cancel()
                (requireActivity() as HomeActivity).openFragment(R.id.list_inquiry)
            }
            .show()
    }

    /**
     * Merges the three steps in order and maps each field name to the text of its view. Fields
     * without a view or with a null value are left out, while empty strings are sent as they are.
     * When editing, tele_id is added, and both new and edited inquiries go through the same
     * createNewInquiry call.
     */
    private fun processSubmission() {
        val map = HashMap<String, String>()
        stepOneFormFields.plus(stepTwoFormFields).plus(stepThreeFormFields).forEach {
            val value = it.reference?.value
            if (value != null) {
                map[it.name] = value
            }
        }

        if (editInquiry?.teleId != null) {
            map["tele_id"] = editInquiry?.teleId.toString()
        }

        viewModel.createNewInquiry(map)
    }

    /**
     * The two form constants are the field types passed to FormFieldInputItem. EDIT_INQUIRY is the
     * argument key that holds a parcelable Inquiry to edit.
     */
    companion object {
        const val FORM_TEXT_INPUT = 0
        const val FORM_SPINNER_INPUT = 1

        const val EDIT_INQUIRY = "edit_inquiry"
    }
}
