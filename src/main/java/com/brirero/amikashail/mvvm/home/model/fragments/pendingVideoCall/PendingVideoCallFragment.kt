/*
 * Shows a paged list of pending video calls and reacts to string events sent back by
 * PendingCallVM. onViewCreated gets the view model, binds it to the layout, builds the adapter,
 * registers this fragment as the event listener, and then init loads the first page. The adapter
 * is built from viewModel.pendingCallList, so the fragment only switches visibility and refreshes
 * when told. Row taps can start a call after a token request, confirm a finished call, or open the
 * schedule screen. Scrolling near the end asks for the next page after viewModel.lastDocument.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.PendingCallAdapter
import com.brirero.amikashail.databinding.FragmentPendingVideoCallBinding
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.mvvm.CurrentVideoCallActivity
import com.brirero.amikashail.mvvm.home.model.activities.CallScheduleActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.ViewModelProviderFactory
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import org.koin.android.ext.android.inject

/**
 * The fragment is itself a (String) -> Unit and is passed to setListener1, so invoke receives the
 * view model's event strings.
 */
class PendingVideoCallFragment : Fragment(), (String) -> Unit {
    val mViewModelProviderFactory: ViewModelProviderFactory by inject()
    lateinit var mBinding: FragmentPendingVideoCallBinding
    lateinit var rootView: View
    lateinit var viewModel: PendingCallVM

    lateinit var pendingCallAdapter: PendingCallAdapter

    /**
     * Events are matched against values read from viewModel, so this must not run before
     * onViewCreated assigns it.
     */
    override fun invoke(event: String) {
        when (event) {
            viewModel.notifyAdapter -> {
                // An empty list hides the RecyclerView and shows txtNoData instead. A non-empty
                // list does the reverse.
                if (viewModel.pendingCallList.isNotEmpty()) {
                    mBinding.rvPendingCallView.visibility = View.VISIBLE
                    mBinding.txtNoData.visibility = View.GONE
                } else {
                    mBinding.rvPendingCallView.visibility = View.GONE
                    mBinding.txtNoData.visibility = View.VISIBLE
                }

                pendingCallAdapter.notifyDataSetChanged()
            }
            // selectedPosition was stored by the "Call" tap before the permission was asked, and
            // the call records are written by now.
            viewModel.startVideoCallNotify -> {
                val intent = Intent(context, CurrentVideoCallActivity::class.java)
                // Sends the uid of the row at selectedPosition as videoCallUserId, and flags
                // the launch with isFromModel set to true.
                intent.putExtra(
                    "videoCallUserId",
                    (viewModel.pendingCallList[viewModel.selectedPosition] as PendingVideoCallModel).uid
                )
                intent.putExtra("isFromModel", true)
                startActivity(intent)
            }
        }
    }

    /**
     * The call starts (token, call records, call screen) only when camera, audio and phone-state
     * permissions are all granted. A denial is only logged here.
     */
    private fun managePermission() {
        TedPermission.with(context)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    viewModel.getTokenApiCall()
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                    Log.d("PERMISSION", "Denied")
                }
            })
            .setDeniedMessage(context?.getString(R.string.reject_permission_cant_use_service) ?: "")
            .setPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
            .check()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pending_video_call,
            container,
            false
        )
        rootView = mBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to this fragment keeps the same PendingCallVM for the fragment's
        // lifetime.
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(PendingCallVM::class.java)
        mBinding.pendingVideoCall = viewModel
        manageAdapter()

        // Registered after the adapter exists, because invoke calls notifyDataSetChanged on
        // pendingCallAdapter.
        viewModel.setListener1(requireContext(), this)

        init()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        manageAdapter()
        // Passing null requests the first page. Later pages pass viewModel.lastDocument.
        viewModel.getPendingCallData(null)
    }

    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mBinding.rvPendingCallView.layoutManager = layoutManager
            // Each row reports its position and an action string. The strings must match these
            // branches exactly, or the tap does nothing.
            pendingCallAdapter =
                PendingCallAdapter(
                    activity!!,
                    viewModel.pendingCallList,
                    true,
                    { i: Int, s: String ->
                        when(s) {
                            "Call" -> {
                                // The position is saved before the permission is asked so that
                                // the token request and the call screen can find the chosen row.
                                viewModel.selectedPosition = i
                                managePermission()
                            }
                            "Completed" -> {
                                // videoCallPlaced runs only from the popup's confirm callback.
                                CM.callCompletedPopup(activity!!, getString(R.string.are_you_sure_called), getString(R.string.call_end_message)) {
                                    viewModel.videoCallPlaced(i)
                                }
                            }
                            "UpdateCall" -> {
                                val intent = Intent(context, CallScheduleActivity::class.java)
                                // The schedule screen gets only the callId of the tapped row.
                                intent.putExtra("callId", viewModel.pendingCallList[i].callId)
                                startActivity(intent)
                            }
                        }
                    }
                )
            mBinding.rvPendingCallView.adapter = pendingCallAdapter
            // onLoadMore is driven by this layout manager's scroll position.
            mBinding.rvPendingCallView.clearOnScrollListeners()
            mBinding.rvPendingCallView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, 10) {
                override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            // Any failure while building the adapter is only logged.
            Log.e("ERROR : ", e.message.toString())
        }
    }

    fun loadMoreData() {
        // A null lastDocument skips the request, so a scroll never sends null and never reloads
        // the first page.
        if (viewModel.lastDocument != null) {
            viewModel.getPendingCallData(viewModel.lastDocument)
        }
    }
}
