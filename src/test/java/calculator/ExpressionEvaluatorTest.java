/*
 * Checks ExpressionEvaluator on typed calculator input with × and ÷ signs, and how
 * ConvertViewModel turns its failures into the caller's messages. eval strips trailing zeros and
 * prints plain digits, so each result compares as a short string. ConvertViewModel.calculate takes
 * the too-big and bad-input texts as arguments. With true it writes displayValue, with false
 * resultValue.
 */
package calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpressionEvaluatorTest {

    private static String eval(String expression) {
        return ExpressionEvaluator.evaluate(expression).toBigDecimal().stripTrailingZeros().toPlainString();
    }

    @Test
    public void precedenceParenthesesPowersAndDivision() {
        assertEquals("14", eval("2+3×4"));
        assertEquals("20", eval("(2+3)×4"));
        assertEquals("4", eval("10-3×2"));
        // Equal levels group left, ^ included.
        assertEquals("64", eval("2^3^2"));
        assertEquals("1024", eval("2^10"));
        // Fractional exponents work too: 4^0.5 = 2.
        assertEquals("2", eval("4^0.5"));
        // A leading minus, and one after "(", read as 0 minus the operand.
        assertEquals("-1", eval("-3+2"));
        // (-3)×2 reads as (0-3)×2 = -6.
        assertEquals("-6", eval("(-3)×2"));
        // Quotients keep 15 decimals, rounded half up.
        assertEquals("0.333333333333333", eval("1÷3"));
        // 2÷3 = 0.6666… rounds half up at 15 decimals to end in 667.
        assertEquals("0.666666666666667", eval("2÷3"));
        assertEquals("0", eval("s(0)"));
    }

    @Test
    public void badInputAndHugePowersGiveTheMessages() {
        // An exponent of 1000 or more has no result.
        assertNull(ExpressionEvaluator.evaluate("2^1000"));

        ConvertViewModel model = new ConvertViewModel();
        // 2^1000 gives null from the evaluator, which the model shows as the too-big text.
        model.calculate("2^1000", true, "too big", "bad input");
        assertEquals("too big", model.getDisplayValue().getValue());
        // A trailing operator cannot be parsed, so the bad-input text is shown.
        model.calculate("12+", true, "too big", "bad input");
        assertEquals("bad input", model.getDisplayValue().getValue());
        // Division by zero also maps to bad input, here on resultValue because the flag is false.
        model.calculate("1÷0", false, "too big", "bad input");
        assertEquals("bad input", model.getResultValue().getValue());
        model.calculate("50%", true, "too big", "bad input");
        // 50% is read as 50 ÷ 100 = 0.5.
        assertEquals("0.5", model.getDisplayValue().getValue());
    }
}
