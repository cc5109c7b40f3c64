/*
 * Keeps the keypad text in LiveData. The screen passes in the current text and key, and
 * appendInput or deleteLast posts the edited text to displayValue. calculate posts the evaluated
 * number to resultValue. Neither method reads its own LiveData back, so the caller decides what
 * current is.
 */
package calculator

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

/**
 * The converter keypad: builds the expression as keys are typed (displayValue) and evaluates it
 * with ExpressionEvaluator (resultValue, or displayValue too once the result is final).
 */
class ConvertViewModel : ViewModel() {
    val displayValue = MutableLiveData<String>()
    val resultValue = MutableLiveData<String>()

    /** The keypad's counters, which the clear key resets. */
    var inputCounter = 0
    var operatorCounter = 0

    /**
     * Appends the key's text (a digit, ".", "%" or one of + - × ÷). A digit or a point typed while
     * a finished result is shown starts a new expression; an operator continues from the result.
     * An operator replaces an operator just before it, a digit replaces a lone zero, and a second
     * point in one operand is ignored.
     */
    fun appendInput(current: String, key: View?, resultShown: Boolean) {
        // A null key, a key that is not a TextView, or a key with no text yields an empty symbol
        // and changes nothing.
        val symbol = (key as? TextView)?.text?.toString().orEmpty()
        if (symbol.isEmpty()) return
        var text = current
        if (symbol in OPERATORS) {
            if (text.isEmpty()) {
                // Only a minus sign can open an expression.
                if (symbol != "-") return
            } else if (text.last().toString() in OPERATORS) {
                // Example: "12+" then "×" gives "12×".
                text = text.dropLast(1)
            }
        } else {
            // Example: after a result of 8, "5" starts over as "5", while "%" gives "8%".
            if (resultShown && symbol != "%") {
                text = ""
            }
            // The operand is the text after the last operator; in "3+0.5" it is "0.5".
            val operand = text.takeLastWhile { it.toString() !in OPERATORS }
            if (operand == "0" && symbol[0].isDigit()) {
                // A digit replaces a lone zero, so "0" then "1" reads "1".
                text = text.dropLast(1)
            }
            if (symbol == ".") {
                // Example: "3+0.5" then "." is ignored, and "3+" then "." gives "3+0.".
                if (operand.contains('.')) return
                if (operand.isEmpty()) {
                    text += "0"
                }
            }
        }
        // Assigning value calls setValue, which must run on the main thread.
        displayValue.value = text + symbol
    }

    /** Removes the last character typed. */
    fun deleteLast(current: String) {
        if (current.isEmpty()) return
        displayValue.value = current.dropLast(1)
    }

    /**
     * Evaluates expr ("%" means hundredths). The result goes to resultValue, and to displayValue
     * as well when isFinal. A result the evaluator cannot give (an exponent of 1000 or more) shows
     * bigNumMsg; an expression it cannot read shows formatErrMsg.
     */
    fun calculate(expr: String, isFinal: Boolean, bigNumMsg: String, formatErrMsg: String) {
        val text = try {
            // Example: "50%+1" becomes "50÷100+1", giving 1.5.
            val result = ExpressionEvaluator.evaluate(expr.replace("%", "÷100"))
            if (result == null) {
                bigNumMsg
            } else {
                // Goes through the result's text so that whatever number type the evaluator
                // returns becomes a BigDecimal. For example, 2.50 prints as "2.5", and 1E+3 prints
                // as "1000" through toPlainString.
                val plain = BigDecimal(result.toString())
                // A zero of any scale, such as 0.00, prints as "0".
                if (plain.signum() == 0) "0" else plain.stripTrailingZeros().toPlainString()
            }
        } catch (e: Exception) {
            formatErrMsg
        }
        resultValue.value = text
        if (isFinal) {
            displayValue.value = text
        }
    }

    private companion object {
        /**
         * "%" and "." are not in this list, so appendInput counts them as part of an operand.
         */
        val OPERATORS = listOf("+", "-", "×", "÷")
    }
}
