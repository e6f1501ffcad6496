/*
 * Shows a text conversation with the account whose id comes in the "userId" extra, titled with the
 * "departmentName" extra. Text typed in the input is sent through the chat client's chat manager,
 * the box is cleared, and the list is rebuilt from the stored conversation. The list changes only
 * when showMessages runs, which is on creation and after each send.
 */
package com.torrivio.health.huashan.hxChat.chatui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.torrivio.health.huashan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线咨询：与科室(userId)的会话，标题为科室名称
 */
public class ChatActivity extends Activity {
    private String userId;
    private EditText input;
    /**
     * Backing list for the adapter; it is cleared and refilled in place so the adapter always
     * reads the same list object.
     */
    private final List<String> texts = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("departmentName"));
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        input = (EditText) findViewById(R.id.et_chat_input);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, texts);
        ((ListView) findViewById(R.id.lv_chat_messages)).setAdapter(adapter);
        findViewById(R.id.btn_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        showMessages();
    }

    private void send() {
        String content = input.getText().toString().trim();
        // Input is trimmed first, so text made only of spaces is not sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // createTxtSendMessage takes the text and the receiving id, so the message goes to userId.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, userId));
        input.setText("");
        showMessages();
    }

    private void showMessages() {
        // The conversation is null before any message exists with this id, and the list then stays
        // empty.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(userId);
        texts.clear();
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                // Each message adds one row with its text, in the order the conversation returns
                // them.
                texts.add(message.getText());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
