/*
 * Hosts the article editor: a title box capped at 16 characters and a content box capped at 5000,
 * filled from intent extras or a locally stored draft, with copy, save, tici and undo/redo
 * controls. Save, tici and leaving all go through handleSaveOrExit, which checks viewModel.saving
 * and the logged-in user, then saves through EditorVM, asks for confirmation, or asks the user to
 * log in. A login started from that prompt comes back through a LiveEventBus event, which replays
 * the pending action kept in viewModel.cursor. EditorVM reports back through loginEvent and
 * saveResult, which open dialogs here, and the overridden finish posts whether the list should
 * refresh.
 */
package com.prilanor.android.editor.ui.activity

import android.content.ClipboardManager
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.mvvm.MvvmActivity
import com.prilanor.android.ibase.user.UserSession
import app.databinding3.ImageLoader as ObjectUtils
import app.databinding.click.CustomerServiceClickListener
import app.databinding.click.FinishActionClickListener
import app.databinding.click.KeyboardLayoutListener
import app.databinding.click.CloseActivityClickListener
import app.databinding.click.TiciActionClickListener
import app.dialog.CommonDialogFragment
import com.lorlavel.android.R
import app.editor.input.EditTextHistoryManager
import app.ext.attachLengthWatcher
import app.ext.limitLength
import app.ext.setClick
import app.util.MmkvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.editor.ui.bean.EditorLocalModel
import com.prilanor.android.editor.ui.viewmodel.EditorVM
import com.prilanor.android.ibase.livedata.LiveDataBusEvent
import com.prilanor.android.uikit.common.QDActionBar
import com.prilanor.android.uikit.shape.ShapeTextView

/**
 * Reached through ARouter at the path in the annotation; initViews2 wires the views and observers,
 * and initData wires the tici button.
 */
@Route(path = "/editor/editorActivity")
class EditorActivity : MvvmActivity<EditorVM>() {

    var editMode: Int = 0

    // The visible height before the keyboard first showed (KeyboardLayoutListener).
    var initialVisibleHeight = 0

    /**
     * The watchers are attached before the text is filled, so the dirty flag set by fillFromModel
     * is used up by the change it causes; filling first would leave dirty set, and the user's
     * first real edit would then be the one ignored.
     */
    override fun initViews2() {
        val editTitle = findViewById<EditText>(R.id.etTitle)
        val tvTitleRight = findViewById<TextView>(R.id.tvTitleRight)
        // The watcher shows the count against 16 in tvTitleRight; its callback clears
        // viewModel.saving on a user edit, or only resets dirty when the change came from
        // fillFromModel.
        editTitle.attachLengthWatcher(
            tvTitleRight, 16.toString(),
            {
                // A change right after filling the text is not a user edit
                if (!viewModel.dirty) viewModel.saving = false else viewModel.dirty = false
            }
        )

        val editContent = findViewById<EditText>(R.id.etContent)
        val tvContentRight = findViewById<TextView>(R.id.tvContentRight)
        editContent.attachLengthWatcher(
            tvContentRight, 5000.toString(),
            {
                if (!viewModel.dirty) viewModel.saving = false else viewModel.dirty = false
                // A zero argument means the content is empty, so save, tici and copy are disabled
                // and greyed out; any other value enables them with the active colours.
                if (it == 0) {
                    findViewById<TextView>(R.id.tvSave).setTextColor(viewModel.colorGrey)
                    tvSave.isEnabled = false
                    tvTici.setShapeSolidColor(viewModel.colorLightBlue)
                    tvTici.isEnabled = false
                    tvCopy.setTextColor(viewModel.colorGrey)
                    ivCopy.setImageResource(R.drawable.editor_icon_copy)

                    tvCopy.isEnabled = false
                } else {
                    tvSave.setTextColor(viewModel.colorBlue)
                    tvSave.isEnabled = true
                    tvTici.setShapeSolidColor(viewModel.colorBlue)
                    tvTici.isEnabled = true
                    tvCopy.setTextColor(viewModel.colorText)
                    tvCopy.isEnabled = true
                    ivCopy.setImageResource(R.drawable.editor_icon_copy_black)
                }
            }
        )
        val intent = intent
        // Intent extras take priority: when edit_source_text is present, the screen edits that
        // text with its optional title and id, and the stored draft is ignored.
        val filledContent = intent.getStringExtra("edit_source_text")
        if (filledContent != null) {
            val filledTitle = intent.getStringExtra("edit_title_text")
            val storedId = if (intent.hasExtra("edit_article_id")) intent.getStringExtra("edit_article_id") else null
            val filledModel = EditorLocalModel(
                storedId,
                filledTitle,
                filledContent
            )
            fillFromModel(filledModel)
        } else {
            // Otherwise the draft stored as JSON under editor_save_key is restored; the empty
            // default returned for a missing key skips this.
            val saveJson = MmkvStore.getString("editor_save_key", "")
            if (saveJson.isNotEmpty()) {
                fillFromModel(Gson().fromJson(saveJson, EditorLocalModel::class.java))
            }
        }
        // Registered here and removed in onDestroy; because layoutListener is lazy, both calls use
        // the same instance.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        //登录成功
        LiveEventBus.get<Any>(LiveDataBusEvent.login.WECHAT_LOGIN_SUCCESS).observe(this,
            Observer {
                // Replays the action that sent the user to log in. handleSaveOrExit stored its
                // type in viewModel.cursor, so a logged-out save, for example, ends here as
                // saveArticle(title, content, "save_article") once login succeeds.
                viewModel.saveArticle(
                    findViewById<EditText>(R.id.etTitle).text.toString(),
                    findViewById<EditText>(R.id.etContent).text.toString(),
                    viewModel.cursor
                )
            }
        )
        // limitLength caps each box and shows the matching LengthLimitWarner toast; 16 and 5000
        // must stay in step with the counters above and the warner's texts.
        with(findViewById<EditText>(R.id.etTitle)) {
            limitLength(16, LengthLimitWarner.SHORT_LIMIT)
        }
        with(findViewById<EditText>(R.id.etContent)) {
            limitLength(5000, LengthLimitWarner.LONG_LIMIT)
        }
        // History covers the content box only. All four buttons start disabled; the listener
        // enables them and switches to the black icons as the helper reports its state, and
        // notifyStateChanged pushes the current state once so the buttons start out correct.
        undoRedoHelper.apply {
            val ivReset = findViewById<ImageView>(R.id.ivReset).apply { isEnabled = false }
            val ivResetCancle =
                findViewById<ImageView>(R.id.ivCancleReset).apply { isEnabled = false }
            val ivAutoLine = findViewById<ImageView>(R.id.ivLine).apply { isEnabled = false }
            val ivAutoLineCancle =
                findViewById<ImageView>(R.id.ivCancleLine).apply { isEnabled = false }
            this.listener = object : EditTextHistoryManager.Listener {
                override fun onUndoChanged(undoable: Boolean) {
                    ivReset.isEnabled = undoable
                    ivReset.setImageResource(if (undoable) R.drawable.editor_icon_reset_black else R.drawable.editor_icon_reset)
                }

                override fun onRedoChanged(redoable: Boolean) {
                    ivResetCancle.isEnabled = redoable
                    ivResetCancle.setImageResource(if (redoable) R.drawable.editor_icon_cancle_reset_black else R.drawable.editor_icon_cancle_reset)
                }

                override fun onLineFeedChanged(lineFeedEnable: Boolean) {
                    ivAutoLineCancle.isEnabled = lineFeedEnable
                    ivAutoLineCancle.setImageResource(if (lineFeedEnable) R.drawable.editor_icon_cancle_line_black else R.drawable.editor_icon_cancle_line)
                }

                override fun onWordCountChanged(aliasMethodEnable: Boolean) {
                    ivAutoLine.isEnabled = aliasMethodEnable
                    ivAutoLine.setImageResource(if (aliasMethodEnable) R.drawable.editor_icon_line_black else R.drawable.editor_icon_line)
                }
            }
            this.notifyStateChanged()
            // In UndoRedoClickListener, undo is mode 1, redo is mode 2, adding line breaks is mode
            // 3 and removing them is mode 0.
            ivReset.setOnClickListener(UndoRedoClickListener(1, this@EditorActivity))
            ivResetCancle.setOnClickListener(UndoRedoClickListener(2, this@EditorActivity))
            ivAutoLine.setOnClickListener(UndoRedoClickListener(3, this@EditorActivity))
            ivAutoLineCancle.setOnClickListener(UndoRedoClickListener(0, this@EditorActivity))
        }
        // Mode 0 copies the content to the clipboard; mode 1 saves it as save_article.
        tvCopy.setClick(CopySaveClickListener(0, this))
        tvSave.setClick(CopySaveClickListener(1, this))
        // When loginEvent carries true, a dialog says the content must be edited, and its cancel
        // button goes to CustomerServiceClickListener; a value that is not a Boolean fails the
        // cast.
        viewModel.loginEvent.observe(this, Observer {
            if (it as Boolean) {
                val dialog = CommonDialogFragment()
                dialog.layoutType = 2
                dialog.content = "文章含违规内容，请修改后重新编辑"
                dialog.okText = "确定"
                dialog.okClickListener = null
                dialog.cancelText = "联系客服"
                dialog.cancelClickListener = null
                dialog.contentTextColor = defaultTextColor
                dialog.cancelText = null
                dialog.cancelClickListener = CustomerServiceClickListener.INSTANCE
                // The dialog is shown only when ObjectUtils.isNull reports the activity as
                // present; otherwise only an error is logged.
                if (ObjectUtils.isNull(this)) {
                    Log.e("CommonDialogFragment", "activity为空")
                } else {
                    Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                    dialog.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                }
            }
        })
        // Only results whose action is the exit or tici action open the save-failed dialog;
        // save_article results open nothing here. Its cancel button hands the action and content
        // to TiciActionClickListener.
        viewModel.saveResult.observe(this, androidx.lifecycle.Observer {
            val title = it.title
            val content = it.content
            val action = it.action
            if (action == "finishAcvitiy" || action == "tici_action") {
                val dialog = CommonDialogFragment()
                dialog.layoutType = 2
                dialog.content = "文案保存失败,请稍后尝试"
                dialog.okText = "重新编辑"
                dialog.okClickListener = null
                dialog.cancelText = "放弃保存"
                dialog.cancelClickListener = null
                dialog.contentTextColor = defaultTextColor
                dialog.cancelText = null
                dialog.cancelClickListener = TiciActionClickListener(this, action, content)
                if (ObjectUtils.isNull(this)) {
                    Log.e("CommonDialogFragment", "activity为空")
                } else {
                    Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                    dialog.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                }
            }
        })
    }

    /**
     * Resolved on first use rather than at construction, when the layout does not exist yet; the
     * first uses come from the content watcher and the setClick calls.
     */
    private val tvCopy by lazy { findViewById<TextView>(R.id.tvCopy) }
    private val tvSave by lazy { findViewById<TextView>(R.id.tvSave) }
    private val tvTici by lazy { findViewById<ShapeTextView>(R.id.tvTici) }
    private val ivCopy by lazy { findViewById<ImageView>(R.id.ivCopy) }

    /**
     * Puts the model in the view model and fills both boxes. dirty is set before each setText, so
     * the watcher callback triggered by that change resets dirty instead of clearing saving. A
     * null title or content leaves that box and the flag untouched.
     */
    fun fillFromModel(model: EditorLocalModel) {
        viewModel.localModel = model
        if (model.title != null) {
            viewModel.dirty = true;findViewById<EditText>(R.id.etTitle).setText(model.title)
        }
        if (model.content != null) {
            viewModel.dirty = true;findViewById<EditText>(R.id.etContent).setText(model.content)
        }
    }

    /**
     * Posts needRefreshList on editor_list_refresh before finishing, so every route out that calls
     * finish tells the list whether to reload.
     */
    override fun finish() {
        LiveEventBus.get("editor_list_refresh", Boolean::class.java).post(viewModel.needRefreshList)
        super.finish()
    }

    val clipboardManager: ClipboardManager by lazy {
        // The "clipboard" service name returns the system ClipboardManager; it is created on the
        // first copy.
        getSystemService("clipboard") as ClipboardManager
    }

    val undoRedoHelper: EditTextHistoryManager by lazy {
        // Tracks edits of etContent only. It is first created when initViews2 sets its listener
        // and reaches UndoRedoClickListener through this property.
        EditTextHistoryManager(findViewById(R.id.etContent))
    }

    val defaultTextColor: Int by lazy {
        // Content colour for every dialog built in this activity.
        ContextCompat.getColor(application, R.color.color_2F2F2F)
    }

    /**
     * One instance shared by the register and unregister calls.
     */
    private val layoutListener: KeyboardLayoutListener by lazy { KeyboardLayoutListener(this) }

    override fun exitActivity() {
        // Same rule as onBackPressed: empty content closes at once; otherwise handleSaveOrExit
        // decides between closing, asking to save and asking to log in.
        if (findViewById<EditText>(R.id.etContent).text.isNotEmpty()) {
            handleSaveOrExit(
                findViewById<EditText>(R.id.etTitle).text.toString(),
                findViewById<EditText>(R.id.etContent).text.toString(),
                "finishAcvitiy"
            )
        } else {
            finish()
        }
    }

    override fun createActionBar(): QDActionBar {
        return findViewById<QDActionBar>(R.id.qdActionBar)
    }

    override fun getLayoutId(): Int = R.layout.editor_act_editor

    override fun getViewModelClass(): Class<EditorVM> = EditorVM::class.java

    override fun initData() {
        // Tici goes through handleSaveOrExit as tici_action, so a logged-out user is asked to log
        // in first and a logged-in user saves directly.
        tvTici.setClick {
            handleSaveOrExit(
                findViewById<EditText>(R.id.etTitle).text.toString(),
                findViewById<EditText>(R.id.etContent).text.toString(),
                "tici_action"
            )
        }
    }

    override fun getPageTitle(): String {
        return "写文案"
    }

    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onBackPressed() {
        // With empty content, the back press behaves normally; otherwise it is routed the same way
        // as exitActivity.
        if (findViewById<EditText>(R.id.etContent).text.isNotEmpty()) {
            handleSaveOrExit(
                findViewById<EditText>(R.id.etTitle).text.toString(),
                findViewById<EditText>(R.id.etContent).text.toString(),
                "finishAcvitiy"
            )
        } else {
            super.onBackPressed()
        }
    }
    /**
     * type is finishAcvitiy (leave), tici_action or save_article. Leaving while viewModel.saving
     * is set finishes at once. Otherwise a logged-in user gets a save-or-leave prompt when
     * leaving, or a direct saveArticle for the other types. A logged-out user gets a login prompt,
     * and the type is kept in viewModel.cursor for replay after login.
     */
    fun handleSaveOrExit(title: String, content: String, type: String) {
        if (type == "finishAcvitiy" && viewModel.saving) {
            finish()
            return
        }
        // An empty session user id is refilled from the stored login_userId, so a login saved
        // earlier still counts.
        if (UserSession.userId.isNullOrEmpty()) {
            UserSession.userId = MmkvStore.getString("login_userId", "")
        }
        if (UserSession.userId.isNotEmpty()) {
            // OK saves through FinishActionClickListener; cancel closes through
            // CloseActivityClickListener.
            if (type == "finishAcvitiy") {
                val dialog = CommonDialogFragment()
                dialog.layoutType = 2
                dialog.content = "是否需要保存文案"
                dialog.okText = "确定"
                dialog.okClickListener = null
                dialog.cancelText = "取消"
                dialog.cancelClickListener = null
                dialog.contentTextColor = defaultTextColor
                dialog.okText = null
                dialog.okClickListener = FinishActionClickListener(this, type, title, content)
                dialog.cancelText = null
                dialog.cancelClickListener = CloseActivityClickListener(this)
                if (ObjectUtils.isNull(this)) {
                    Log.e("CommonDialogFragment", "activity为空")
                } else {
                    Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                    dialog.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
                }
            } else {
                viewModel.saveArticle(title, content, type)
            }
        } else {
            // Stored so that the login-success observer in initViews2 can resume this action.
            viewModel.cursor = type
            val dialog = CommonDialogFragment()
            dialog.layoutType = 2
            dialog.content = "若要保存内容，需先登录？"
            dialog.okText = "确定"
            dialog.okClickListener = null
            dialog.cancelText = "取消"
            dialog.cancelClickListener = null
            dialog.contentTextColor = defaultTextColor
            dialog.okText = null
            // OK opens the login screen; cancel closes the activity only when the user was leaving
            // and otherwise does nothing here.
            dialog.okClickListener = LoginClickListener
            dialog.cancelText = null
            dialog.cancelClickListener = View.OnClickListener {
                if (type == "finishAcvitiy") {
                    finish()
                }
            }
            if (ObjectUtils.isNull(this)) {
                Log.e("CommonDialogFragment", "activity为空")
            } else {
                Log.i("Builder", CommonDialogFragment::class.java.simpleName)
                dialog.show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
            }
        }
    }
}
