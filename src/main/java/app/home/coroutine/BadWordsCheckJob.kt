/*
 * Runs one banned-word check for the view model's keyword. The enabled filter checkboxes become a
 * type list, the service is queried, and the returned words are stored and painted as colored
 * background spans over the keyword. Results land only in view model fields (wordsList,
 * hasBadWords, highlightedText, replacedText), and a null response leaves all of them untouched.
 */
package app.home.coroutine

import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import com.prilanor.android.homemodule.ui.bean.WordsItem
import com.prilanor.android.homemodule.ui.viewmodel.BadWordsCheckViewModel
import d.a.a.a.net.NetworkManager
import app.home.api.BadWordsApi

/** 协程任务：对敏感词结果做高亮与替换关键字处理。 */
class BadWordsCheckJob(
    private val viewModel: BadWordsCheckViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()
    /**
     * 在后台协程执行一次敏感词检测并生成结果列表。
     */
    suspend fun run() {
        // Filters map to fixed type codes 1 to 4 in checkbox order.
        val types = ArrayList<Int>()
        if (viewModel.checkedFilterOne.get()) {
            types.add(1)
        }
        if (viewModel.checkedFilterTwo.get()) {
            types.add(2)
        }
        if (viewModel.checkedFilterThree.get()) {
            types.add(3)
        }
        if (viewModel.checkedFilterFour.get()) {
            types.add(4)
        }
        // Codes are joined without a trailing comma, so filters one and three give "1,3" and no
        // checked filters give an empty string.
        var formattedTypes: String
        if (types.isEmpty()) {
            formattedTypes = ""
        } else {
            val output = StringBuilder()
            var index = 0
            while (index < types.size) {
                output.append(types[index])
                if (++index < types.size) {
                    output.append(",")
                }
            }
            formattedTypes = output.toString()
        }

        val call = NetworkManager
            .getInstance().createService(BadWordsApi::class.java).searchBannedWords(
                viewModel.keyword, formattedTypes
            )
        // On a null result the method ends without touching the view model.
        var resp = viewModel.executeWithCallbacks(call)
        if (resp != null) {
            var list: ArrayList<WordsItem> = resp.words


            viewModel.wordsList = list
            viewModel.isLoading.set(viewModel.keyword.length >0)

            // The plain keyword is published first, so when no words come back the highlight shows
            // unstyled text.
            var builder1 = SpannableStringBuilder(viewModel.keyword)
            if (builder1 != viewModel.highlightedText.get()) {
                viewModel.highlightedText.set(builder1)
            }

            viewModel.replacedText = viewModel.keyword
            viewModel.hasBadWords.set(list.isNotEmpty())

            if (list.isNotEmpty()) {
                var text = viewModel.replacedText
                var builder = SpannableStringBuilder(text)
                var iterator = list.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        // The spanned builder is published only after every returned word has been
                        // processed.
                        if (builder != viewModel.highlightedText.get()) {
                            viewModel.highlightedText.set(builder)
                        }
                        break
                    }

                    var word = iterator.next()
                    // Words not present in the keyword are skipped, and matching is case-sensitive
                    // because ignoreCase is false.
                    if (text.indexOf(word.words, 0, false) == -1) {
                        continue
                    }

                    val startValue = word.words
                    val sensitiveType = word.type
                    var startIndex = 0
                    val fullLength = text.length
                    val segmentLength = startValue.length

                    // Marks every non-overlapping occurrence by resuming just past each match; for
                    // example, "ab" in "abcab" gets spans from 0 to 2 and from 3 to 5.
                    while (startIndex + segmentLength <= fullLength) {
                        val matchIndex = text.indexOf(startValue, startIndex, false)
                        if (matchIndex == -1) {
                            break
                        }

                        // Type codes 1 to 4 each have their own color, and any other type falls
                        // back to the dark default.
                        val color = if (sensitiveType == 1) "#FA5151"
                        else if (sensitiveType == 2) "#FFC300"
                        else if (sensitiveType == 3) "#17C877"
                        else if (sensitiveType == 4) "#30D6D2"
                        else "#141414"

                        val span = BackgroundColorSpan(Color.parseColor(color))
                        builder.setSpan(span, matchIndex, matchIndex + segmentLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        startIndex = matchIndex + segmentLength
                    }

                }
            }

        }


    }
}
