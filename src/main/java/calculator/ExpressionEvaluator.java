/*
 * Evaluates an infix calculator expression string to an android.icu BigDecimal in two passes.
 * Function names are first rewritten to one-letter codes. A shunting-yard pass then turns the
 * spaceless text into a postfix token list, using the shared operator and precedence tables, and a
 * stack pass computes that list. Binary arithmetic runs in BigDecimal, while functions and
 * fractional powers go through double math. null is returned when a power's exponent is 1000 or
 * more.
 */
package calculator;

import android.icu.math.BigDecimal;

import format.NumberText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ExpressionEvaluator {

    /**
     * operators and precedence are parallel lists: a token's index in operators gives its
     * precedence, so both must keep the same length and order.
     */
    public static final List operators;
    public static final List precedence;
    /**
     * functionCodes[j] is the code substituted for functionNames[j], so these two lists must also
     * stay aligned by index.
     */
    public static final List functionCodes;
    public static final List functionNames;

    static {
        operators = Arrays.asList("l", "g", "i", "a", "n", "v", "s", "c", "t", "e", "o", "^","×", "÷", "+", "-", "(", ")");
        // Functions bind tightest (5), then ^ (4), then × and ÷ (3), then + and - (2). Parentheses
        // get 1, so no operator ever pops an open parenthesis off the stack.
        precedence = Arrays.asList(5, 5, 5,5, 5, 5, 5,5, 5, 5, 5, 4,3, 3, 2, 2, 1, 1);
        functionCodes = Arrays.asList("l", "g", "i", "a", "n", "v", "s", "c", "t", "e", "o");
        functionNames = Arrays.asList("ln", "log", "sin⁻¹","cos⁻¹","tan⁻¹","cot⁻¹","sin", "cos", "tan", "exp", "cot");
    }

    public static BigDecimal evaluate(String expr) {
        // Replacements run in list order, so sin⁻¹, cos⁻¹, tan⁻¹ and cot⁻¹ are rewritten before
        // the plain names they contain; otherwise sin would be replaced first and leave ⁻¹ behind.
        for (int j = 0; j < functionNames.size(); j++) {
            expr = expr.replace((CharSequence) functionNames.get(j), (CharSequence) functionCodes.get(j));
        }
        List rpnList = new ArrayList();
        List stack = new ArrayList();
        // Spaces are removed, so "2 + 3" tokenizes exactly like "2+3".
        String compact = expr.replace(" ", "");
        int pos = 0;

        while (pos < compact.length()) {
            StringBuilder operand;
            String current = compact.substring(pos, pos + 1);

            // Collects consecutive non-operator characters into one operand, so 12.5 forms a
            // single token. At the end of the string substring throws, and the loop stops with the
            // operand complete.
            for (operand = new StringBuilder(); !operators.contains(current); current = compact.substring(pos, pos + 1)) {
                operand.append(current);
                ++pos;

                try {

                    current = compact.substring(pos, pos + 1);

                } catch (Exception e) {
                    break;
                }
            }

            if (!operand.toString().isEmpty()) {
                rpnList.add(operand.toString());
            }

            // A minus at the very start or right after an open parenthesis is unary, so a 0 is
            // emitted first and it runs as subtraction. For example, -5+2 becomes postfix 0 5 - 2
            // + and yields -3.
            if (pos == 0 && "-".equals(current)) {
                rpnList.add("0");
            } else if (pos != 0 && "-".equals(current) && compact.charAt(pos - 1) == '(') {
                rpnList.add("0");
            }

            if (operators.contains(current)) {
                String topToken;
                if (stack.isEmpty()) {
                    stack.add(current);
                } else if ("(".equals(current)) {
                    stack.add(current);
                } else if (!")".equals(current)) {
                    int topIndex = operators.indexOf(stack.get(stack.size() - 1));
                    int newIndex = operators.indexOf(current);
                    int topPrecedence = (Integer) precedence.get(topIndex);
                    int newPrecedence = (Integer) precedence.get(newIndex);
                    // Pops while the incoming precedence is not higher than the top's, which makes
                    // equal levels left-associative. So 2^3^2 gives (2^3)^2 = 64, and 2+3×4
                    // becomes postfix 2 3 4 × + = 14.
                    if (newPrecedence <= topPrecedence) {
                        while (newPrecedence <= topPrecedence) {
                            rpnList.add(stack.get(stack.size() - 1));
                            stack.remove(stack.size() - 1);
                            if (stack.isEmpty()) {
                                break;
                            }
                            topIndex = operators.indexOf(stack.get(stack.size() - 1));
                            topPrecedence = (Integer) precedence.get(topIndex);
                        }

                        stack.add(current);
                    } else {
                        stack.add(current);
                    }
                } else {
                    // On a closing parenthesis, operators move to output down to the matching open
                    // parenthesis, which is then discarded.
                    for (topToken = (String) stack.get(stack.size() - 1); !"(".equals(topToken); topToken = (String) stack.get(stack.size() - 1)) {
                        rpnList.add(stack.get(stack.size() - 1));
                        stack.remove(stack.size() - 1);
                    }

                    stack.remove(stack.size() - 1);

                    // A function code just under the parenthesis is emitted now, so s(x) applies
                    // to the whole bracket. When the stack is empty, get throws and the exception
                    // is swallowed.
                    try {

                        if (functionCodes.contains(stack.get(stack.size() - 1))) {
                            rpnList.add(stack.get(stack.size() - 1));
                            stack.remove(stack.size() - 1);
                        }
                    } catch (Exception ignored) {
                    }
                }

                ++pos;
            }
        }

        // Operators still stacked after the input ends are emitted in last-in-first-out order.
        while (!stack.isEmpty()) {
            rpnList.add(stack.get(stack.size() - 1));
            stack.remove(stack.size() - 1);
        }

        LinkedList evaluateStack = new LinkedList();
        Iterator tokens = rpnList.iterator();
        String exitValue = null;
        // Walks the postfix list: numbers are pushed as strings, and operators pop their operands
        // and push the result. Once the tokens run out, the last pushed value is popped as the
        // answer.
        evaluation:
        while (true) {
            do {
                if (!tokens.hasNext()) {
                    exitValue = (String) evaluateStack.pop();
                    break evaluation;
                }

                String token = (String) tokens.next();
                if (operators.contains(token)) {
                    BigDecimal result;
                    if (functionCodes.contains(token)) {
                        // Functions take one operand parsed as a double. Trigonometric functions
                        // work in radians, cot is computed as 1/tan, and inverse cot as π/2 minus
                        // atan.
                        double argument = Double.parseDouble((String) evaluateStack.pop());

                        double functionValue = switch (token) {
                            case "l" -> Math.log(argument);
                            case "g" -> Math.log10(argument);
                            case "i" -> Math.asin(argument);
                            case "a" -> Math.acos(argument);
                            case "n" -> Math.atan(argument);
                            case "v" -> (Math.PI / 2) - Math.atan(argument);
                            case "s" -> Math.sin(argument);
                            case "c" -> Math.cos(argument);
                            case "t" -> Math.tan(argument);
                            case "e" -> Math.exp(argument);
                            case "o" -> 1 / Math.tan(argument);
                            default -> 0.0;
                        };

                        result = BigDecimal.valueOf(functionValue);
                    } else {
                        // The right operand is popped first because it was pushed last.
                        String rightText = (String) evaluateStack.pop();
                        String leftText = (String) evaluateStack.pop();
                        BigDecimal right = new BigDecimal(rightText);
                        BigDecimal left = new BigDecimal(leftText);
                        result = switch (token) {
                            case "×" -> left.multiply(right);
                            // Division keeps 15 decimal places, rounding half up, so 1÷3 gives
                            // 0.333333333333333.
                            case "÷" -> left.divide(right, 15, BigDecimal.ROUND_HALF_UP);
                            case "^" -> {
                                // Exponent 0 gives 1, and exponent 1 returns the base unchanged.
                                // Exponents below 1, including negatives and fractions, use double
                                // Math.pow.
                                if (right.compareTo(BigDecimal.ZERO) == 0) {
                                    yield BigDecimal.ONE;
                                } else if (right.compareTo(BigDecimal.ONE) == 0) {
                                    yield left;
                                } else {
                                    if (right.compareTo(BigDecimal.ONE) < 0) {
                                        double base = left.doubleValue();
                                        double exp = right.doubleValue();
                                        yield   BigDecimal.valueOf(Math.pow(base, exp));
                                    } else if (right.compareTo(BigDecimal.valueOf(1000)) < 0) {
                                        // For exponents from 1 up to below 1000, the normalized
                                        // plain text of the exponent decides the path. The exact
                                        // BigDecimal pow runs only when that text parses with
                                        // scale 0 or less; otherwise Math.pow is used.
                                        java.math.BigDecimal exponent = right.toBigDecimal();
                                        String exponentText = exponent.toPlainString();

                                        String normalizedText = NumberText.normalize(exponentText);
                                        BigDecimal normalizedExponent = new BigDecimal(normalizedText);
                                        if (normalizedExponent.scale() <= 0) {
                                            yield left.pow(right);
                                        } else {
                                            double base = left.doubleValue();
                                            double exp = right.doubleValue();
                                           yield  BigDecimal.valueOf(Math.pow(base, exp));
                                        }
                                    } else {
                                        // An exponent of 1000 or more makes the whole evaluation
                                        // return null.
                                        yield null;
                                    }
                                }
                            }
                            case "+" -> left.add(right);
                            case "-" -> left.subtract(right);
                            default -> BigDecimal.ZERO;
                        };

                        if (result == null) {
                            return null;
                        }
                    }

                    // Results are stored as plain decimal text, without exponent notation, so the
                    // next BigDecimal or Double.parseDouble parse reads them back.
                    evaluateStack.push(result.toBigDecimal().toPlainString());
                } else {
                    evaluateStack.push(token);
                }
            } while (exitValue != null);
        }

        if (exitValue == null) {
            return null;
        }
        return new BigDecimal(exitValue);
    }
}
