/*
 * The chat screen for one product and one other user. The intent supplies the product name,
 * pictures and receiver; the stored product id ties each message and the loaded conversation to
 * that product. Each send is followed by a full reload of the conversation, which replaces the
 * list's adapter. Offering a listing goes through MyListingActivity with a "fromChatScreen" flag
 * set through onChatPageDetails; the chat is then started again with listing extras, sends the
 * offer as a product message and reloads. onResume resets that flag.
 */
package com.pelsalor.foodexchange.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.listing.MyListingActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The conversation with the other user about a product (the one saved by onSaveProductId): text
 * messages, and one of my listings offered as a product message.
 */
public class ChatActivity extends AppCompatActivity {

    /** The running chat, which ListingAdapter finishes when it opens the chat again with an offer. */
    public static Activity mActivity;

    /**
     * A new adapter is set on this view after each load of the conversation.
     */
    private RecyclerView recyclerChat;
    private EditText editTextMessage;
    /**
     * Read from the intent once in onCreate and passed on to onChatPageDetails both when offering
     * a listing and on each resume.
     */
    private String getProductName, getUserProfiilePic, getProductImage, receiverUserId;
    private ChatServiceProvider chatServiceProvider;
    private ChatGetAllMessageServiceProvider chatGetAllMessageServiceProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Replaced by each new ChatActivity, so ListingAdapter can finish the chat that is
        // currently running.
        mActivity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.chat_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getProductName = getIntent().getStringExtra("getProductName");
        getUserProfiilePic = getIntent().getStringExtra("getUserProfiilePic");
        getProductImage = getIntent().getStringExtra("getProductImage");
        receiverUserId = getIntent().getStringExtra("receiverUserId");
        getSupportActionBar().setTitle(getProductName);
        // The product picture is loaded by Picasso into the header image from the intent's file
        // name.
        Picasso.with(this).load("http://uploads.example/foodapp/assets/uploads/" + getProductImage)
                .into((ImageView) findViewById(R.id.imgChatProduct));
        recyclerChat = (RecyclerView) findViewById(R.id.recyclerChat);
        recyclerChat.setLayoutManager(new LinearLayoutManager(this));
        editTextMessage = (EditText) findViewById(R.id.editTextMessage);
        chatServiceProvider = new ChatServiceProvider(this);
        chatGetAllMessageServiceProvider = new ChatGetAllMessageServiceProvider(this);
        findViewById(R.id.imgSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a message of only spaces is not sent.
                String message = editTextMessage.getText().toString().trim();
                if (!message.isEmpty()) {
                    // The box is cleared before the request, so a second tap cannot send the same
                    // text again.
                    editTextMessage.setText("");
                    // "0" marks a text message with no image, tied to the stored product id.
                    sendMessage(message, "", "0", FoodExchangeApplication.onGetSaveProductId());
                }
            }
        });
        findViewById(R.id.txtOfferListing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "fromChatScreen" flag, with this chat's details, is what tells the listing
                // screen to offer the chosen listing back to this chat.
                FoodExchangeApplication.onChatPageDetails("fromChatScreen", getProductName, getUserProfiilePic, getProductImage, receiverUserId);
                startActivity(new Intent(ChatActivity.this, MyListingActivity.class));
            }
        });
        // The listing extras mean this chat was started with an offer: it is sent as a product
        // message ("1") with the listing's picture and product id, and the conversation is loaded
        // after that send succeeds.
        if (getIntent().hasExtra("listingProductName")) {
            sendMessage(getIntent().getStringExtra("listingProductName"), getIntent().getStringExtra("listingProductUrl"),
                    "1", getIntent().getStringExtra("productId"));
        } else {
            // A plain start only loads the conversation, with no message sent.
            getAllMessages();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back on the chat, a listing that is picked later opens its details again.
        FoodExchangeApplication.onChatPageDetails("", getProductName, getUserProfiilePic, getProductImage, receiverUserId);
    }

    private void sendMessage(String message, String image, String isMediaType, String productId) {
        chatServiceProvider.SendMsg(FoodExchangeApplication.onGetUserId(), receiverUserId, message, image, isMediaType, productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                // The whole conversation is fetched again, so the new message appears from the
                // server's data.
                getAllMessages();
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                PrintUtil.showError(ChatActivity.this, apiErrorModel);
            }
        });
    }

    private void getAllMessages() {
        chatGetAllMessageServiceProvider.GetResponseMsg(FoodExchangeApplication.onGetUserId(), receiverUserId,
                FoodExchangeApplication.onGetSaveProductId(), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                ArrayList<ChatGetAllMessageModel.Data> messages = ((ChatGetAllMessageModel) serviceResponse).data;
                // A new ChatAdapter replaces the old one on every load, instead of the list being
                // updated in place.
                recyclerChat.setAdapter(new ChatAdapter(ChatActivity.this, messages));
                // Scrolls to the last message, which is the newest one.
                recyclerChat.scrollToPosition(messages.size() - 1);
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                PrintUtil.showError(ChatActivity.this, apiErrorModel);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the chat, like the back button does.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
