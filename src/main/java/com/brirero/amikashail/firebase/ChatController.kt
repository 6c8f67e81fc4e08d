package com.brirero.amikashail.firebase

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.ChatListModel
import com.brirero.amikashail.model.response.DMModel
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Chats between a fan and the model. A table ("newChats" for DMs, "newHnSChats" for help and
 * support) holds one document per fan, named by the fan's uid, with the chat's summary (DMModel);
 * its "messages" subcollection holds the messages (ChatListModel). Fans send as "sender", the
 * model as "receiver".
 */
class ChatController {

    private val database = AmikaApplication.instance.database

    /** Chats already handed to the DM list, so a later change is reported as an update. */
    private val listedChats = HashSet<String>()
    private var lastListedChat: DocumentSnapshot? = null

    private fun messages(table: String, userId: String) =
        database.collection(table).document(userId).collection("messages")

    suspend fun createDocumentForNewUser(user: NewUserClass, table: String, uid: String): Resource<String> =
        withContext(Dispatchers.IO) {
            try {
                val chat = hashMapOf<String, Any?>(
                    "name" to user.name,
                    "dpUrl" to user.urlAvatar,
                    "totalUnreadCount" to 0,
                    "lastMessageTime" to CM.currentDate(),
                    "lastChatMessage" to "",
                    "fcmDeviceToken" to "",
                    "chatAlreadyDone" to false
                )
                database.collection(table).document(uid).set(chat).await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }

    /**
     * Sends a message and updates the chat's summary; unReadCount is the new count of messages
     * the other side hasn't read. A message a fan pays for is recorded as a DM transaction (type 7).
     */
    fun addNewChatMessage(
        unReadCount: Int,
        chat: Map<String, Any?>,
        table: String,
        userId: String,
        name: String,
        urlAvatar: String,
        fcmToken: String,
        isFromUser: Boolean,
        listener: () -> Unit
    ) {
        try {
            messages(table, userId).add(chat).addOnSuccessListener { message ->
                val summary = hashMapOf<String, Any?>(
                    "name" to name,
                    "dpUrl" to urlAvatar,
                    "totalUnreadCount" to unReadCount,
                    "lastMessageTime" to (chat["sentAt"] ?: CM.currentDate()),
                    "lastChatMessage" to chat["chatMessage"],
                    "fcmDeviceToken" to fcmToken,
                    "chatAlreadyDone" to true
                )
                database.collection(table).document(userId).set(summary)
                    .addOnCompleteListener { listener() }
                val gems = (chat["noOfGems"] as? Number)?.toInt() ?: 0
                if (isFromUser && gems > 0) {
                    addChatTransaction(chat, gems, message.id, userId, name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addChatTransaction(chat: Map<String, Any?>, gems: Int, messageId: String, userId: String, name: String) {
        val text = chat["chatMessage"].toString()
        val transaction = UserWalletModel()
        when {
            text.startsWith("http") -> transaction.dm_message_image = text
            text.endsWith(".jpg") -> transaction.dm_message_gif = text
            else -> transaction.dm_message_text = text
        }
        transaction.transaction_gems = gems
        transaction.transaction_gems_string = "-$gems"
        transaction.transaction_ref_id = messageId
        transaction.transaction_time = chat["sentAt"] as? Date ?: CM.currentDate()
        transaction.transaction_type_id = "7"
        transaction.transaction_type_name = "dm_message"
        transaction.user_id = userId
        transaction.user_name = name
        transaction.user_email = AuthController().getUserDetail().email
        WalletController().addUserTransactionOfUser(transaction) {}
    }

    /**
     * Pages through a chat's messages, newest first. The first call (doc == null) also listens for
     * new messages and hands each on alone, as a list of one.
     */
    fun getChatList(
        table: String,
        userId: String,
        page: Int,
        doc: DocumentSnapshot?,
        listener: (ArrayList<ChatListModel>, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            val query = messages(table, userId).orderBy("sentAt", Query.Direction.DESCENDING)
            if (doc == null) {
                var first = true
                query.limit(1).addSnapshotListener { snapshot, _ ->
                    if (snapshot == null) return@addSnapshotListener
                    if (!first) {
                        snapshot.documentChanges.filter { it.type == DocumentChange.Type.ADDED }.forEach {
                            listener(arrayListOf(it.document.toObject(ChatListModel::class.java)), "", null)
                        }
                    }
                    first = false
                }
            }
            val pageQuery = if (doc == null) query else query.startAfter(doc)
            pageQuery.limit(Constants.dataLimit.toLong()).get().addOnSuccessListener { snapshot ->
                val list = ArrayList(snapshot.toObjects(ChatListModel::class.java))
                listener(list, "", snapshot.documents.lastOrNull())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands on the chat's unread count now and whenever it changes.
     */
    fun getMsgCount(table: String, userId: String, listener: (String) -> Unit) {
        try {
            database.collection(table).document(userId).addSnapshotListener { snapshot, _ ->
                listener((snapshot?.get("totalUnreadCount") ?: 0).toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateReadCount(table: String, userId: String, listener: () -> Unit) {
        try {
            database.collection(table).document(userId).update(hashMapOf<String, Any?>("totalUnreadCount" to 0))
                .addOnCompleteListener { listener() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pages through the chats that have messages, latest first. The first call also listens for
     * chats that get a new message: one already listed comes back alone with the message
     * "updated"; a new one is added to the list like a page.
     */
    fun getDMUserList(
        table: String,
        page: Int,
        doc: DocumentSnapshot?,
        listener: (ArrayList<DMModel>, DMModel?, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            val query = database.collection(table).whereEqualTo("chatAlreadyDone", true)
                .orderBy("lastMessageTime", Query.Direction.DESCENDING)
            val pageQuery = if (doc == null) query else query.startAfter(doc)
            pageQuery.limit(Constants.dataLimit.toLong()).get().addOnSuccessListener { snapshot ->
                val list = ArrayList(snapshot.documents.map { toDMModel(it) })
                snapshot.documents.lastOrNull()?.let { lastListedChat = it }
                listener(list, null, "", snapshot.documents.lastOrNull())
                if (doc == null) listenForChatUpdates(query, listener)
            }.addOnFailureListener { listener(ArrayList(), null, "", null) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun listenForChatUpdates(
        query: Query,
        listener: (ArrayList<DMModel>, DMModel?, String, DocumentSnapshot?) -> Unit
    ) {
        var first = true
        query.limit(1).addSnapshotListener { snapshot, _ ->
            if (snapshot == null) return@addSnapshotListener
            if (!first) {
                snapshot.documentChanges.filter { it.type != DocumentChange.Type.REMOVED }.forEach {
                    val listed = listedChats.contains(it.document.id)
                    val chat = toDMModel(it.document)
                    if (listed) {
                        listener(ArrayList(), chat, "updated", null)
                    } else {
                        listener(arrayListOf(chat), null, "", lastListedChat ?: it.document)
                    }
                }
            }
            first = false
        }
    }

    private fun toDMModel(document: DocumentSnapshot): DMModel {
        val chat = document.toObject(DMModel::class.java)!!
        chat.documentId = document.id
        listedChats.add(document.id)
        return chat
    }
}
