package com.pelsalor.foodexchange.chat;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/** Reply to SendMessageAPI. */
public class ChatModel extends BaseServiceResponseModel {
}
