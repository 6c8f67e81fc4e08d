/*
 * Shows the comments attached to one photo or video and lets the user post a new one. onCreate
 * sets up the toolbar and reads intent extras into imageId, tableName, commentCounter and
 * isFromImage. init then builds the adapter over commentList before the first fetch.
 * getCommentData refills that same list from CommonController and notifies the adapter. A
 * successful post increments commentCounter, sends it through the photo or video controller chosen
 * by isFromImage, and refetches the list.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.CommentListAdapter
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.PhotoController
import com.brirero.amikashail.firebase.userController.VideoController
import com.brirero.amikashail.model.response.CommentContentModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

class CommentListActivity : BaseActivity() {

    private val rvCommentView: RecyclerView by lazy { findViewById(R.id.rvCommentView) }
    private val txtNoData : TextView by lazy { findViewById(R.id.txtNoData) }
    internal val edtComment : EditText by lazy { findViewById(R.id.edtComment) }
    private val imgSendMessage : ImageView by lazy { findViewById(R.id.imgSendMessage) }
    /**
     * Created once in init and only mutated after that. The adapter holds a reference to this
     * exact instance, so replacing it with a new list would leave the adapter showing stale data.
     */
    lateinit var commentList : ArrayList<CommentContentModel>
    lateinit var commentListAdapter: CommentListAdapter
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass
    private val llModelCallView:LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer:AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack:AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems:ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount:TextView by lazy { findViewById(R.id.txtGemsCount) }
     /**
      * Stays empty until loadBundle finds the extra. Both fetching and posting use whatever value
      * it holds.
      */
     var imageId:String = ""
     var tableName:String = ""
    lateinit var photoController : PhotoController
    lateinit var videoController: VideoController
    /**
     * Starts from the "commentCount" extra. Each fetch overwrites it with the list size, and each
     * successful post increments it before it is sent as the new count.
     */
    var commentCounter:Int = 0
    /**
     * True routes count updates to photoController, false to videoController. A missing extra
     * leaves it false, so the video path is used.
     */
    var isFromImage = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_list)
        context = this
        manageToolbar()
        // Must run before init, because init's first fetch reads tableName and imageId.
        loadBundle()
        init()
    }
    private fun manageToolbar()
    {
        txtGemsCount.visibility = View.GONE
        imgGems.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The blocked check runs again on every resume, and its callback does nothing here.
        CM.checkUserNotBlocked(context, this) { }
    }

    fun loadBundle()
    {
        try {
            if (intent.hasExtra("imageId"))
            {
                // The !! throws if the extra is present but null. The catch below then skips every
                // extra read after this one, so, for example, tableName stays empty.
                imageId = intent.getStringExtra("imageId")!!
            }
            if (intent.hasExtra("tableName"))
            {
                tableName = intent.getStringExtra("tableName")!!
            }
            if (intent.hasExtra("commentCount"))
            {
                commentCounter = intent.getIntExtra("commentCount",0)
            }
            if (intent.hasExtra("isFromImage"))
            {
                isFromImage = intent.getBooleanExtra("isFromImage",false)
            }
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

    }

    private fun init()
    {
        commentList = ArrayList()
        customLoaderClass = CustomLoaderClass(context)
        photoController = PhotoController()
        videoController = VideoController()
        // commentList must be created before this call, since the adapter captures it. The adapter
        // must also exist before getCommentData's callback calls notifyDataSetChanged.
        manageAdapter()
        getCommentData()

        imgSendMessage.setOnClickListener {
           // The blank check and the post run only inside the callback passed to
           // CM.checkUserNotBlocked.
           CM.checkUserNotBlocked(context,this){
               // Input made only of whitespace is ignored, but any other text is sent untrimmed.
               if (edtComment.text.toString().trim().isNotEmpty())
               {
                   CommonController().addNewComment(tableName,imageId,edtComment.text.toString()) {
                       if (!it) return@addNewComment
                       Constants.newCommentAdded = true
                       edtComment.clearFocus()
                       edtComment.text.clear()
                       // Example: after a fetch of 4 comments the counter is 4. A successful post
                       // makes it 5, and 5 is the count sent to the controller.
                       commentCounter++
                       if (isFromImage)
                       {
                           photoController.updateCommentCount(this@CommentListActivity,imageId,commentCounter)
                       }else{
                           videoController.updateCommentCount(this@CommentListActivity,imageId,commentCounter)
                       }
                       // The list is refetched only when the callback reports true. The counter
                       // and the count update above are skipped otherwise.
                       if (it)
                       {
                           getCommentData()
                       }

                   }
               }
           }
        }
    }

    internal fun getCommentData()
    {
        customLoaderClass.showDialog()
        CommonController().getImageCommentList(tableName,imageId){
            // Clearing and refilling keeps the list object the adapter holds.
            this.commentList.clear()
            this.commentList.addAll(it)
            // The fetched size replaces any count that came from the extra or from earlier posts.
            commentCounter = commentList.size
            // This cached value is set to the fetched size whether the item is a photo or a video.
            Constants.photoCommentCountCashed = commentList.size
            customLoaderClass.dismissDialog()
            // An empty result hides the list and shows txtNoData instead.
            if (commentList.isNotEmpty())
            {
                txtNoData.visibility = View.GONE
                rvCommentView.visibility = View.VISIBLE
            }else{
                rvCommentView.visibility = View.GONE
                txtNoData.visibility = View.VISIBLE
            }
            commentListAdapter.notifyDataSetChanged()
        }
    }

    fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvCommentView.layoutManager = layoutManager
            // The lambda given to the adapter ignores its index and value arguments.
            commentListAdapter =
                CommentListAdapter(
                    context,
                    commentList
                ) { index, value ->
                }
            rvCommentView.adapter = commentListAdapter
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

}
