package calculator;

import android.icu.math.BigDecimal;

import format.NumberText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Evaluates an infix expression in three steps: it rewrites function names to one-letter codes,
 * converts the result to postfix with a shunting-yard pass, then evaluates the postfix tokens.
 */
public final class ExpressionEvaluator {

    public static final List operators;
    public static final List precedence;
    public static final List functionCodes;
    public static final List functionNames;

    static {
        // Parallel to precedence, so each operator's precedence sits at the same index.
        // Parentheses get the lowest value, so no operator ever pops them.
        operators = Arrays.asList("l", "g", "i", "a", "n", "v", "s", "c", "t", "e", "o", "^","×", "÷", "+", "-", "(", ")");
        precedence = Arrays.asList(5, 5, 5,5, 5, 5, 5,5, 5, 5, 5, 4,3, 3, 2, 2, 1, 1);
        // functionCodes and functionNames are parallel: the code at index j replaces the name at
        // index j.
        functionCodes = Arrays.asList("l", "g", "i", "a", "n", "v", "s", "c", "t", "e", "o");
        functionNames = Arrays.asList("ln", "log", "sin⁻¹","cos⁻¹","tan⁻¹","cot⁻¹","sin", "cos", "tan", "exp", "cot");
    }

    public static BigDecimal evaluate(String expr) {
        // Inverse names come before their plain forms, so "sin⁻¹" is replaced whole rather than by
        // its "sin" prefix.
        for (int j = 0; j < functionNames.size(); j++) {
            expr = expr.replace((CharSequence) functionNames.get(j), (CharSequence) functionCodes.get(j));
        }
        List rpnList = new ArrayList();
        List stack = new ArrayList();
        String expressionWithoutWhitespace = expr.replace(" ", "");
        int pos = 0;

        while (pos < expressionWithoutWhitespace.length()) {
            StringBuilder op;
            String actual = expressionWithoutWhitespace.substring(pos, pos + 1);

            // Gathers consecutive non-operator characters as one operand. Reading past the end
            // throws, which ends the operand.
            for (op = new StringBuilder(); !operators.contains(actual); actual = expressionWithoutWhitespace.substring(pos, pos + 1)) {
                op.append(actual);
                ++pos;

                try {

                    actual = expressionWithoutWhitespace.substring(pos, pos + 1);

                } catch (Exception e) {
                    break;
                }
            }

            if (!op.toString().isEmpty()) {
                rpnList.add(op.toString());
            }

            // A minus at the start or right after "(" gets a zero left operand, so "-3" is read as
            // "0-3".
            if (pos == 0 && "-".equals(actual)) {
                rpnList.add("0");
            } else if (pos != 0 && "-".equals(actual) && expressionWithoutWhitespace.charAt(pos - 1) == 40) {
                rpnList.add("0");
            }

            if (operators.contains(actual)) {
                String topToken;
                if (stack.isEmpty()) {
                    stack.add(actual);
                } else if ("(".equals(actual)) {
                    stack.add(actual);
                } else if (!")".equals(actual)) {
                    int pIndex = operators.indexOf(stack.get(stack.size() - 1));
                    int opIndex = operators.indexOf(actual);
                    int topPrecedence = (Integer) precedence.get(pIndex);
                    int newPrecedence = (Integer) precedence.get(opIndex);
                    // Pops while the stacked operator's precedence is at least the new one's.
                    // Equal levels, including ^, therefore group left: 2^3^2 = 64.
                    if (newPrecedence <= topPrecedence) {
                        while (newPrecedence <= topPrecedence) {
                            rpnList.add(stack.get(stack.size() - 1));
                            stack.remove(stack.size() - 1);
                            if (stack.isEmpty()) {
                                break;
                            }
                            pIndex = operators.indexOf(stack.get(stack.size() - 1));
                            topPrecedence = (Integer) precedence.get(pIndex);
                        }

                        stack.add(actual);
                    } else {
                        stack.add(actual);
                    }
                } else {
                    // Emits operators back to the matching "("; the "(" itself is then dropped.
                    for (topToken = (String) stack.get(stack.size() - 1); !"(".equals(topToken); topToken = (String) stack.get(stack.size() - 1)) {
                        rpnList.add(stack.get(stack.size() - 1));
                        stack.remove(stack.size() - 1);
                    }

                    stack.remove(stack.size() - 1);

                    try {

                        // A function code just before "(" applies to the whole group, so s(x)
                        // emits x then s. The catch covers an empty stack.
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

        while (!stack.isEmpty()) {
            rpnList.add(stack.get(stack.size() - 1));
            stack.remove(stack.size() - 1);
        }

        LinkedList evaluateStack = new LinkedList();
        Iterator expressionToken = rpnList.iterator();
        String exitValue = null;
        label97:
        while (true) {
            // exitValue stays null until the final pop, so the do-while never repeats. The loop
            // ends only through the labelled break.
            do {
                if (!expressionToken.hasNext()) {
                    // The result is the top of the stack. For an empty expression, pop on the
                    // empty stack throws NoSuchElementException.
                    exitValue = (String) evaluateStack.pop();
                    break label97;
                }

                String ex = (String) expressionToken.next();
                if (operators.contains(ex)) {
                    BigDecimal fresult;
                    if (functionCodes.contains(ex)) {
                        // Functions are computed in double precision, and trigonometric arguments
                        // are in radians.
                        double firstValue = Double.parseDouble((String) evaluateStack.pop());

                        double result2 = switch (ex) {
                            case "l" -> Math.log(firstValue);
                            case "g" -> Math.log10(firstValue);
                            case "i" -> Math.asin(firstValue);
                            case "a" -> Math.acos(firstValue);
                            case "n" -> Math.atan(firstValue);
                            // Arccotangent is computed as π/2 − atan(x), giving values between 0
                            // and π.
                            case "v" -> (Math.PI / 2) - Math.atan(firstValue);
                            case "s" -> Math.sin(firstValue);
                            case "c" -> Math.cos(firstValue);
                            case "t" -> Math.tan(firstValue);
                            case "e" -> Math.exp(firstValue);
                            case "o" -> 1 / Math.tan(firstValue);
                            default -> 0.0;
                        };

                        fresult = BigDecimal.valueOf(result2);
                    } else {
                        // The right operand was pushed last, so it is popped first.
                        String rightText = (String) evaluateStack.pop();
                        String leftText = (String) evaluateStack.pop();
                        BigDecimal bigDecimal = new BigDecimal(rightText);
                        BigDecimal bigDecimal2 = new BigDecimal(leftText);
                        fresult = switch (ex) {
                            case "×" -> bigDecimal2.multiply(bigDecimal);
                            // Quotients keep 15 decimal places, rounded half up: 1÷3 gives
                            // 0.333333333333333.
                            case "÷" -> bigDecimal2.divide(bigDecimal, 15, BigDecimal.ROUND_HALF_UP);
                            case "^" -> {
                                // Any base to the power zero gives 1, including 0^0.
                                if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                                    yield BigDecimal.ONE;
                                } else if (bigDecimal.compareTo(BigDecimal.ONE) == 0) {
                                    yield bigDecimal2;
                                } else {
                                    int i = bigDecimal.compareTo(BigDecimal.ONE);
                                    // Exponents below 1, whether fractional or negative, go
                                    // through Math.pow: 4^0.5 = 2.0.
                                    if (i < 0) {
                                        double base = bigDecimal2.doubleValue();
                                        double exp = bigDecimal.doubleValue();
                                        yield   BigDecimal.valueOf(Math.pow(base, exp));
                                    } else if (bigDecimal.compareTo(BigDecimal.valueOf(1000)) < 0) {
                                        java.math.BigDecimal valuea = bigDecimal.toBigDecimal();
                                        String strValue = valuea.toPlainString();

                                        String value = NumberText.normalize(strValue);
                                        BigDecimal powerValueDecimal = new BigDecimal(value);
                                        // An exponent with no fractional digits after normalising
                                        // uses exact BigDecimal pow, e.g. 2^10 = 1024.
                                        if (powerValueDecimal.scale() <= 0) {
                                            yield bigDecimal2.pow(bigDecimal);
                                        } else {
                                            double base = bigDecimal2.doubleValue();
                                            double exp = bigDecimal.doubleValue();
                                           yield  BigDecimal.valueOf(Math.pow(base, exp));
                                        }
                                    } else {
                                        // Exponents of 1000 or more give null, which makes
                                        // evaluate return null.
                                        yield null;
                                    }
                                }
                            }
                            case "+" -> bigDecimal2.add(bigDecimal);
                            case "-" -> bigDecimal2.subtract(bigDecimal);
                            default -> BigDecimal.ZERO;
                        };

                        if (fresult == null) {
                            return null;
                        }
                    }

                    // Results are pushed as plain text without exponent notation, so later
                    // BigDecimal and Double parsing can read them back.
                    evaluateStack.push(fresult.toBigDecimal().toPlainString());
                } else {
                    evaluateStack.push(ex);
                }
            } while (exitValue != null);
        }

        if (exitValue == null) {
            return null;
        }
        return new BigDecimal(exitValue);
    }
}
