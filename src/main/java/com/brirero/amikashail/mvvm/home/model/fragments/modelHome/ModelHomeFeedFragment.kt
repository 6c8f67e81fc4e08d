/*
 * Shows the model's own photos or videos in one of two grids, paged through ModelHomeFeedVM. The
 * fragment registers a listener that maps the view model's notifyPhotos and notifyVideos events to
 * the matching adapter. Both adapters read the view model's lists directly, so the view model
 * fills those lists and the listener only redraws. Scrolling near the end asks for the next page,
 * and a tap passes the tapped item to an edit screen. Flags in Constants, raised by other screens,
 * make onResume reload the kind that was edited.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.modelHome

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.PhotosModelAdapter
import com.brirero.amikashail.adapter.VideosModelAdapter
import com.brirero.amikashail.databinding.FragmentHomeFeedBinding
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.model.activities.UpdatePhotoDetailActivity
import com.brirero.amikashail.mvvm.home.model.activities.UpdateVideoDetailActivity
import com.brirero.amikashail.utils.Constants

/**
 * The model's own photos or videos (imgFilter switches) as a grid or a list (imgGridView
 * switches). A tap opens the item's edit screen; the feed reloads when an edit was saved.
 */
class ModelHomeFeedFragment : BaseFragment() {
    lateinit var binding: FragmentHomeFeedBinding
    lateinit var viewModel: ModelHomeFeedVM
    lateinit var photosAdapter: PhotosModelAdapter
    lateinit var videosAdapter: VideosModelAdapter
    lateinit var photosLayoutManager: GridLayoutManager
    lateinit var videosLayoutManager: GridLayoutManager
    var showPhotos = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[ModelHomeFeedVM::class.java]
        // The listener only touches the adapters when a load returns, and loads start at the end
        // of this method, after manageAdapters has created both adapters.
        viewModel.setListener1 { event ->
            when (event) {
                viewModel.notifyPhotos -> photosAdapter.notifyDataSetChanged()
                viewModel.notifyVideos -> videosAdapter.notifyDataSetChanged()
            }
        }
        manageAdapters()
        showContent()
        binding.imgFilter.setOnClickListener {
            showPhotos = !showPhotos
            showContent()
        }
        binding.imgGridView.setOnClickListener {
            // The photo grid's span count decides the toggle and both managers get the same value,
            // so 3 becomes 1 (a list) and 1 becomes 3.
            val spanCount = if (photosLayoutManager.spanCount == 1) 3 else 1
            photosLayoutManager.spanCount = spanCount
            videosLayoutManager.spanCount = spanCount
            // Both adapters are redrawn so their items lay out again for the new span, including
            // the one whose list is currently hidden.
            photosAdapter.notifyDataSetChanged()
            videosAdapter.notifyDataSetChanged()
        }
        // Both kinds load at once, so switching with imgFilter shows data without a further
        // request.
        viewModel.getPhotos()
        viewModel.getVideos()
    }

    override fun onResume() {
        super.onResume()
        if (Constants.photoDetailUpdated) {
            // The flag is cleared before reloading, so a later resume does not reload again unless
            // another edit raises it.
            Constants.photoDetailUpdated = false
            viewModel.getPhotos()
        }
        if (Constants.videoDetailUpdated) {
            Constants.videoDetailUpdated = false
            viewModel.getVideos()
        }
    }

    private fun manageAdapters() {
        photosLayoutManager = GridLayoutManager(context, 3)
        binding.rvImageList.layoutManager = photosLayoutManager
        // The adapter shares viewModel.photosList, so the position it reports indexes the same
        // list that openEditScreen reads.
        photosAdapter = PhotosModelAdapter(photosLayoutManager, requireContext(), viewModel.photosList) { position, _ ->
            openEditScreen(UpdatePhotoDetailActivity::class.java, true, position!!)
        }
        binding.rvImageList.adapter = photosAdapter
        binding.rvImageList.addOnScrollListener(object : EndlessRecyclerOnScrollListener(photosLayoutManager, 4) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // getPhotos(true) returns without a request once no last document is stored, so
                // reaching the end of the feed asks for nothing.
                viewModel.getPhotos(true)
            }
        })

        videosLayoutManager = GridLayoutManager(context, 3)
        binding.rvVideoList.layoutManager = videosLayoutManager
        videosAdapter = VideosModelAdapter(videosLayoutManager, requireContext(), viewModel.videosList) { position, _ ->
            openEditScreen(UpdateVideoDetailActivity::class.java, false, position)
        }
        binding.rvVideoList.adapter = videosAdapter
        binding.rvVideoList.addOnScrollListener(object : EndlessRecyclerOnScrollListener(videosLayoutManager, 4) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.getVideos(true)
            }
        })
    }

    private fun showContent() {
        binding.rvImageList.visibility = if (showPhotos) View.VISIBLE else View.GONE
        binding.rvVideoList.visibility = if (showPhotos) View.GONE else View.VISIBLE
        // The heading names whichever kind is now visible.
        binding.txtPhotos.text = getString(if (showPhotos) R.string.photos else R.string.videos)
    }

    private fun openEditScreen(screen: Class<*>, isImage: Boolean, position: Int) {
        // isImage picks the list the position belongs to; the edit screen receives that flag as
        // "image" and the item as "imageData".
        val item = if (isImage) viewModel.photosList[position] else viewModel.videosList[position]
        val intent = Intent(context, screen)
        intent.putExtra("image", isImage)
        intent.putExtra("imageData", item)
        startActivity(intent)
    }
}
