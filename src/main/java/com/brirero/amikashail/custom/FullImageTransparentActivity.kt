/*
 * Loads the picture from the imageURL extra into the zoomable view, and wires the like and comment
 * controls only when an imageId extra is present. Counts are fetched from PhotoController each
 * time the screen resumes, so coming back from the comment list shows fresh numbers. A like passes
 * through CM.checkUserNotBlocked first and then updates the shown count. It writes that count
 * through PhotoController, records the like through CommonController, and sets RESULT_OK.
 */
package com.brirero.amikashail.custom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityFullImageTransparentBinding
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.PhotoController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.CommentListActivity
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows a photo (or a story or promoted picture) full screen with pinch zoom. A photo of the list
 * (extra imageId) also shows its name, likes and comments: a like is written as the list writes it
 * and handed back to the caller in the result.
 */
class FullImageTransparentActivity : BaseActivity() {

    lateinit var binding: ActivityFullImageTransparentBinding
    private val photoController = PhotoController()
    private val commonController = CommonController()
    private var imageId = ""
    private var isFromLatestContent = ""
    private var isImageLiked = false
    private var likeCount = 0
    private var commentCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullImageTransparentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.imageBack.setOnClickListener { finish() }

        imageId = intent.getStringExtra("imageId") ?: ""
        isFromLatestContent = intent.getStringExtra("isFromLatestContent") ?: ""
        // Read as a Serializable and cast, so a missing or non-Boolean extra means not liked.
        isImageLiked = intent.getSerializableExtra("isImageLiked") as? Boolean ?: false
        binding.txtImageName.text = intent.getStringExtra("imgName") ?: ""
        Glide.with(this).load(intent.getStringExtra("imageURL"))
            .apply(RequestOptions().placeholder(R.drawable.place_holder))
            .into(binding.ivFull)

        // Without an imageId the data bar is hidden and onCreate stops here, so like and comment
        // are never wired. onResume makes the same empty check and skips loading.
        if (imageId.isEmpty()) {
            binding.llImageData.visibility = View.GONE
            return
        }
        showLikeAndComments()
        binding.imgComment.setOnClickListener { openComments() }
    }

    override fun onResume() {
        super.onResume()
        if (imageId.isNotEmpty()) loadCounts()
    }

    private fun loadCounts() {
        // The two fetches run one after the other in this coroutine on the main thread. A null
        // result keeps the previous count. The comment count arrives as text, so a non-numeric
        // value also keeps the old one.
        lifecycleScope.launch(Dispatchers.Main) {
            val likes = photoController.getLikeCount(this@FullImageTransparentActivity, imageId)
            val comments = photoController.getImageDetails(this@FullImageTransparentActivity, imageId)
            likeCount = likes.data ?: likeCount
            commentCount = comments.data?.toIntOrNull() ?: commentCount
            showLikeAndComments()
            // Set after each load, so the like button does nothing until the first counts arrive.
            // Later resumes just replace the listener.
            binding.imgLike.setOnClickListener { likeImage() }
        }
    }

    private fun showLikeAndComments() {
        binding.txtLikeCount.text = likeCount.toString()
        binding.txtCommentCount.text = commentCount.toString()
        binding.imgLike.setColorFilter(
            ContextCompat.getColor(this, if (isImageLiked) R.color.red_dark else R.color.white)
        )
    }

    private fun likeImage() {
        if (isImageLiked) return
        CM.checkUserNotBlocked(this, this) { notBlocked ->
            if (notBlocked && !isImageLiked) {
                isImageLiked = true
                // The new count is computed locally and stored as an absolute value. For example,
                // a loaded count of 7 becomes 8 on screen and 8 in storage.
                likeCount++
                showLikeAndComments()
                photoController.updateLikeCount(this, imageId, likeCount)
                commonController.addImageLiked("photos", imageId) { }
                val data = Intent()
                data.putExtra("isImageLiked", true)
                data.putExtra("imageId", imageId)
                data.putExtra("isFromLatestContent", isFromLatestContent)
                // The result returns the isFromLatestContent extra exactly as it was received,
                // along with the image id.
                setResult(RESULT_OK, data)
            }
        }
    }

    private fun openComments() {
        CM.checkUserNotBlocked(this, this) { notBlocked ->
            if (notBlocked) {
                val intent = Intent(this, CommentListActivity::class.java)
                intent.putExtra("imageId", imageId)
                intent.putExtra("tableName", "/photocomments/")
                intent.putExtra("isFromImage", true)
                // Passes the comment count last shown on this screen.
                intent.putExtra("commentCount", commentCount)
                startActivity(intent)
            }
        }
    }
}
