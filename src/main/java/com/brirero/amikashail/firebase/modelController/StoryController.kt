/*
 * Reads, creates and deletes entries in the Firestore "story" collection and uploads story images
 * to Firebase Storage. Listing comes in two forms: a suspending call on the IO dispatcher that
 * returns a Resource, and a callback version. Both order by "storyUploadTime" ascending and copy
 * each document id into storyId. Adding a story is a chain: getImageDownloadLink uploads the file,
 * fetches its download URL and passes it to addNewStory, which writes a new image-type StoryModel.
 */
package com.brirero.amikashail.firebase.modelController

import android.net.Uri
import android.util.Log
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.model.response.StoryModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class StoryController {
	private val storyCollection: CollectionReference = AmikaApplication.instance.database.collection("story")

	suspend fun getStoryList(): Resource<ArrayList<StoryModel>> = withContext(Dispatchers.IO) {
		try {
			// await suspends until the Firestore task finishes and throws if it fails, so a failed
			// read ends up as Resource.Error.
			val result = storyCollection.orderBy("storyUploadTime").get().await()
			val arrayList = ArrayList<StoryModel>()
			val list = result.toObjects(StoryModel::class.java)
			arrayList.addAll(list)

			for (n in 0 until result.documents.size) {
				arrayList[n].storyId = result.documents[n].id
			}
			Resource.Success(arrayList)
		} catch (e: Exception) {
			Resource.Error(e.message ?: "An unknown Error Occurred")
		}
	}

	fun getStoryList(listener: (ArrayList<StoryModel>) -> Unit) {

		try {
			storyCollection.orderBy("storyUploadTime").get().addOnSuccessListener {
				if (it != null && it.isEmpty) {
					listener(ArrayList())
				} else {
					val storyList = ArrayList<StoryModel>()
					val modelList: List<StoryModel> = it.toObjects(StoryModel::class.java)
					storyList.addAll(modelList)

					for (n in 0 until it.documents.size) {
						storyList[n].storyId = it.documents[n].id
					}
					listener(storyList)
				}
			}
		} catch (e: Exception) {
			listener(ArrayList())
			e.printStackTrace()
		}
	}

	fun deleteStory(storyId: String, listener: (String) -> Unit) {
		try {
			storyCollection.document(storyId).delete().addOnCompleteListener {
				listener(if (it.isSuccessful) "" else it.exception?.message ?: "Delete failed")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun getImageDownloadLink(imageUrl: Uri, listener: (String) -> Unit) {
		try {
			// The stored name is the last segment of the Uri path. For example, a path ending in
			// /images/pic.jpg uploads to /storyThumbnail/pic.jpg, so two files with the same name
			// replace each other.
			val imagePath = imageUrl.path!!.substring(imageUrl.path!!.lastIndexOf('/') + 1)
			val storageReference = FirebaseStorage.getInstance().reference.child("/storyThumbnail/$imagePath")
			val uploadTask = storageReference.putFile(imageUrl)

			uploadTask.addOnSuccessListener {
				it.storage.downloadUrl.addOnSuccessListener {
					it.toString()
					Log.e("Success :-", it.toString())
					addNewStory(it.toString(), listener)
				}.addOnFailureListener { listener(it.message ?: "Upload failed") }
			}.addOnFailureListener {
				System.out.print(it.message)
				listener(it.message ?: "Upload failed")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	fun addNewStory(imageUrl: String, listener: (String) -> Unit) {
		try {
			val story = StoryModel()
			story.storyPicUrl = imageUrl
			story.storyType = "image"
			story.storyUploadTime = CM.currentDate()
			story.storyVideoUrl = ""

			storyCollection.add(story).addOnCompleteListener {
				listener("")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}
}
