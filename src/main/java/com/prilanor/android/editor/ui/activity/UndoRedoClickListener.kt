/*
 * Click handler for the four history buttons of EditorActivity, chosen by mode: 0 removes line
 * breaks, 1 undoes, 2 redoes and 3 adds line breaks. Each click becomes an Action dispatched to
 * the helper's processor together with the helper itself, so the processor applies the text change
 * and works on the stacks.
 */
package com.prilanor.android.editor.ui.activity

import android.view.View
import app.dispatch.Action
import app.editor.input.command.EditWrapper
import app.util.ToastUtil

internal class UndoRedoClickListener(private val mode: Int, private val activity: EditorActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // The line-break modes send the whole current text. The toast shows even when the edit
            // text reference returns null and nothing is dispatched.
            0 -> {
                ToastUtil.instance.showToast("删除换行成功")
                with(activity.undoRedoHelper) {
                    editTextRef.get()?.let {
                        processor.dispatch(Action(2, it.text.toString()), this)
                    }
                }
            }
            1 -> {
                with(activity.undoRedoHelper) {
                    val currentStr = editTextRef.get()?.text.toString()
                    // An empty stack does nothing. Otherwise the newest command is popped and sent
                    // with the current text; inputState is set first, so it already reads 2 while
                    // the processor handles the undo.
                    if (undoStack.isNotEmpty()) {
                        inputState = 2
                        val lastEditCommand = undoStack.removeLast()
                        processor.dispatch(
                            Action(
                                3, EditWrapper(
                                    currentStr, lastEditCommand
                                )
                            ), this
                        )
                    }
                }
            }
            2 -> {
                with(activity.undoRedoHelper) {
                    val currentStr = editTextRef.get()?.text.toString()
                    if (redoStack.isNotEmpty()) {
                        // Mirrors undo, using inputState 1 and action code 1.
                        inputState = 1
                        val lastEditCommand = redoStack.removeLast()
                        processor.dispatch(
                            Action(
                                1, EditWrapper(
                                    currentStr, lastEditCommand
                                )
                            ), this
                        )
                    }
                }
            }
            3 -> {
                ToastUtil.instance.showToast("自动换行成功")
                with(activity.undoRedoHelper) {
                    editTextRef.get()?.let {
                        processor.dispatch(Action(0, it.text.toString()), this)
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }

}
