/*
 * Normalizes short registration codes and uses the result to query a RecordStore. normalize runs
 * the code through a fixed sequence of pattern tests on lengths 3, 4, 5, 7 and 8, each made of
 * digit, letter and separator positions. The changed flag stops every later block once one pattern
 * has rewritten the code. lookup normalizes its code first and then picks one RecordStore query
 * from which of the place and province filters are present. Any exception from a query gives an
 * empty Hashtable. The static codes array is filled once at class load: codes[1] and codes[2] are
 * the text normalize inserts, and codes[0] is the place value that lookup treats as absent.
 */
package cat.cis.sis.c;

import cat.cis.sis.PData.RecordStore;
import java.util.Hashtable;

public class CodeResolver {
    /**
     * Shared by all instances and filled once by the static initializer; normalize and lookup only
     * read it, so reassigning or changing an element changes the behaviour of every caller.
     */
    private static String[] codes;

    static {
        // Builds the array in a local and publishes it with a single assignment, so codes never
        // points at a partly filled array.
        String[] values = new String[3];
        values[0] = decode("");
        values[1] = decode("");
        values[2] = decode("");
        codes = values;
    }

    // XORs each character with a five-value key cycling by position.
    private static String decode(String text) {
        // toCharArray gives a copy, so the caller's string is never changed; an empty input gives
        // an empty result.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key depends only on the position modulo 5, so index 5 uses the same key as index
            // 0, index 6 the same as index 1, and so on.
            switch (i % 5) {
                case 0:
                    key = 63;
                    break;
                case 1:
                    key = 94;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 53;
                    break;
                default:
                    key = 45;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal decoded values share one instance; callers here compare them with
        // equals, so nothing relies on identity.
        return new String(chars).intern();
    }

    // Brings a code matching one of the known digit/letter patterns into its canonical form;
    // any other input is returned unchanged.
    public String normalize(String code) {
        // Read once, so a change to the flag during the call has no effect. When it is true, every
        // pattern block is skipped and the input comes back unchanged.
        boolean disabled = Flags.disabled;
        String result = code;
        // Set to 1 by whichever pattern rewrites the code first; each later block tests it, so at
        // most one rewrite takes effect.
        int changed = 0;
        // state is reused: it first holds a length and then the 0/1 result of each character test.
        // A null code fails here with a NullPointerException.
        int state = result.length();
        // The length the next block wants; it steps through 3, 4, 5, 7 and 8 as the blocks run.
        int expected = 3;
        if (!disabled) {
            if (state == expected) {
                // First pattern, length 3: digit, letter, digit.
                state = Character.isDigit(result.charAt(0)) ? 1 : 0;
                if (!disabled) {
                    if (state != 0) {
                        state = Character.isLetter(result.charAt(1)) ? 1 : 0;
                        if (!disabled) {
                            if (state != 0) {
                                state = Character.isDigit(result.charAt(2)) ? 1 : 0;
                                if (!disabled) {
                                    if (state != 0) {
                                        // Inserts codes[1] between the letter and the final digit,
                                        // so "3A7" becomes "3A" + codes[1] + "7".
                                        result = new StringBuffer().append(result.substring(0, 1)).append(result.substring(1, 2))
                                                .append(codes[1]).append(result.substring(2, 3)).toString();
                                        changed = 1;
                                    }
                                    // After a rewrite, state is reloaded with the new length;
                                    // changed=1 keeps that length from being tested by the
                                    // following blocks.
                                    state = result.length();
                                }
                            } else {
                                state = result.length();
                            }
                        }
                    } else {
                        state = result.length();
                    }
                }
            } else {
                // Each failed test reloads state with the length so the next block can compare it
                // against its own expected length.
                state = result.length();
            }
            // Set here so the next block tests a length of 4.
            expected = 4;
        }
        l1: {
            if (!disabled) {
                if (state == expected) {
                    state = changed;
                    if (!disabled) {
                        // Skipped if the length-3 pattern already rewrote the code.
                        if (state == 0) {
                            state = Character.isDigit(result.charAt(0)) ? 1 : 0;
                            if (!disabled) {
                                if (state != 0) {
                                    state = Character.isLetter(result.charAt(1)) ? 1 : 0;
                                    if (!disabled) {
                                        if (state != 0) {
                                            // state now holds the character code of index 2, and
                                            // expected is reused to hold 45, so the next test
                                            // compares that character with code 45.
                                            state = result.charAt(2);
                                            expected = 45;
                                            if (disabled) {
                                                break l1;
                                            }
                                            if (state == expected) {
                                                state = Character.isDigit(result.charAt(3)) ? 1 : 0;
                                                if (!disabled) {
                                                    if (state != 0) {
                                                        // Replaces index 2 with codes[1], keeping the digit
                                                        // at index 3: digit, letter, char 45, digit becomes
                                                        // digit, letter, codes[1], digit.
                                                        result = new StringBuffer().append(result.substring(0, 1))
                                                                .append(result.substring(1, 2)).append(codes[1])
                                                                .append(result.substring(3, 4)).toString();
                                                        changed = 1;
                                                    }
                                                    state = result.length();
                                                }
                                            } else {
                                                state = result.length();
                                            }
                                        } else {
                                            state = result.length();
                                        }
                                    }
                                } else {
                                    state = result.length();
                                }
                            }
                        } else {
                            state = result.length();
                        }
                    }
                } else {
                    state = result.length();
                }
                // Reset to 4 because expected was overwritten with 45 above; the next block tests
                // length 4 again with a different pattern.
                expected = 4;
            }
        }
        if (!disabled) {
            if (state == expected) {
                state = changed;
                if (!disabled) {
                    // Second length-4 pattern: digit, letter, digit, digit. It can only run when
                    // the previous length-4 pattern did not match.
                    if (state == 0) {
                        state = Character.isDigit(result.charAt(0)) ? 1 : 0;
                        if (!disabled) {
                            if (state != 0) {
                                state = Character.isLetter(result.charAt(1)) ? 1 : 0;
                                if (!disabled) {
                                    if (state != 0) {
                                        state = Character.isDigit(result.charAt(2)) ? 1 : 0;
                                        if (!disabled) {
                                            if (state != 0) {
                                                state = Character.isDigit(result.charAt(3)) ? 1 : 0;
                                                if (!disabled) {
                                                    if (state != 0) {
                                                        // Inserts codes[2] after the letter, so "4C56"
                                                        // becomes "4C" + codes[2] + "56".
                                                        result = new StringBuffer().append(result.substring(0, 1))
                                                                .append(result.substring(1, 2)).append(codes[2])
                                                                .append(result.substring(2, 3)).append(result.substring(3, 4))
                                                                .toString();
                                                        changed = 1;
                                                    }
                                                    state = result.length();
                                                }
                                            } else {
                                                state = result.length();
                                            }
                                        }
                                    } else {
                                        state = result.length();
                                    }
                                }
                            } else {
                                state = result.length();
                            }
                        }
                    } else {
                        state = result.length();
                    }
                }
            } else {
                state = result.length();
            }
            // Set here so the next block tests a length of 5.
            expected = 5;
        }
        l2: {
            if (!disabled) {
                if (state == expected) {
                    state = changed;
                    if (!disabled) {
                        if (state == 0) {
                            state = Character.isDigit(result.charAt(0)) ? 1 : 0;
                            if (!disabled) {
                                if (state != 0) {
                                    state = Character.isLetter(result.charAt(1)) ? 1 : 0;
                                    if (!disabled) {
                                        if (state != 0) {
                                            // Length-5 pattern: digit, letter, char 45, digit,
                                            // digit. expected is reused to hold 45 for the
                                            // comparison at index 2.
                                            state = result.charAt(2);
                                            expected = 45;
                                            if (disabled) {
                                                break l2;
                                            }
                                            if (state == expected) {
                                                state = Character.isDigit(result.charAt(3)) ? 1 : 0;
                                                if (!disabled) {
                                                    if (state != 0) {
                                                        state = Character.isDigit(result.charAt(4)) ? 1 : 0;
                                                        if (!disabled) {
                                                            if (state != 0) {
                                                                // Replaces index 2 with codes[2] and keeps indexes 3
                                                                // and 4, so the length stays 5 if codes[2] is one
                                                                // character long.
                                                                result = new StringBuffer().append(result.substring(0, 1))
                                                                        .append(result.substring(1, 2)).append(codes[2])
                                                                        .append(result.substring(3, 4))
                                                                        .append(result.substring(4, 5)).toString();
                                                                changed = 1;
                                                            }
                                                            state = result.length();
                                                        }
                                                    } else {
                                                        state = result.length();
                                                    }
                                                }
                                            } else {
                                                state = result.length();
                                            }
                                        } else {
                                            state = result.length();
                                        }
                                    }
                                } else {
                                    state = result.length();
                                }
                            }
                        } else {
                            state = result.length();
                        }
                    }
                } else {
                    state = result.length();
                }
                // Reset to 7 because expected was overwritten with 45 above.
                expected = 7;
            }
        }
        String output;
        if (!disabled) {
            l3: {
                // Length-7 pattern: digit, letter, a separator at index 2, then four digits.
                if (state == expected) {
                    state = changed;
                    if (disabled) {
                        break l3;
                    }
                    if (state == 0) {
                        state = Character.isDigit(result.charAt(0)) ? 1 : 0;
                        if (disabled) {
                            break l3;
                        }
                        if (state != 0) {
                            state = Character.isLetter(result.charAt(1)) ? 1 : 0;
                            if (disabled) {
                                break l3;
                            }
                            if (state != 0) {
                                // Index 2 must equal a fixed string, ignoring case; unlike the
                                // blocks above, it does not compare a character code.
                                state = result.substring(2, 3).equalsIgnoreCase("") ? 1 : 0;
                                if (disabled) {
                                    break l3;
                                }
                                if (state != 0) {
                                    state = Character.isDigit(result.charAt(3)) ? 1 : 0;
                                    if (disabled) {
                                        break l3;
                                    }
                                    if (state != 0) {
                                        state = Character.isDigit(result.charAt(4)) ? 1 : 0;
                                        if (disabled) {
                                            break l3;
                                        }
                                        if (state != 0) {
                                            state = Character.isDigit(result.charAt(5)) ? 1 : 0;
                                            if (disabled) {
                                                break l3;
                                            }
                                            if (state != 0) {
                                                state = Character.isDigit(result.charAt(6)) ? 1 : 0;
                                                if (disabled) {
                                                    break l3;
                                                }
                                                if (state != 0) {
                                                    // Drops index 2 and keeps the rest: digit, letter,
                                                    // separator, "2345" after "1B" becomes "1B2345".
                                                    result = new StringBuffer().append(result.substring(0, 1))
                                                            .append(result.substring(1, 2)).append(result.substring(3, 4))
                                                            .append(result.substring(4, 5)).append(result.substring(5, 6))
                                                            .append(result.substring(6, 7)).toString();
                                                    changed = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                output = result;
                if (disabled) {
                    return output;
                }
                // Only reached when the flag is false; state is reloaded for the length-8 test
                // below.
                state = output.length();
            }
            // Set here so the final block tests a length of 8.
            expected = 8;
        }
        if (state == expected) {
            int check = changed;
            if (!disabled) {
                // A code already rewritten by an earlier block is returned at once.
                if (check != 0) {
                    return result;
                }
                // First length-8 pattern: three digits, a separator at index 3, then four digits.
                check = Character.isDigit(result.charAt(0)) ? 1 : 0;
            }
            l4: {
                if (!disabled) {
                    if (check != 0) {
                        check = Character.isDigit(result.charAt(1)) ? 1 : 0;
                        if (disabled) {
                            break l4;
                        }
                        if (check != 0) {
                            check = Character.isDigit(result.charAt(2)) ? 1 : 0;
                            if (disabled) {
                                break l4;
                            }
                            if (check != 0) {
                                // Compares index 3 with the same fixed string used in the length-7
                                // block.
                                check = result.substring(3, 4).equalsIgnoreCase("") ? 1 : 0;
                                if (disabled) {
                                    break l4;
                                }
                                if (check != 0) {
                                    check = Character.isDigit(result.charAt(4)) ? 1 : 0;
                                    if (disabled) {
                                        break l4;
                                    }
                                    if (check != 0) {
                                        check = Character.isDigit(result.charAt(5)) ? 1 : 0;
                                        if (disabled) {
                                            break l4;
                                        }
                                        if (check != 0) {
                                            check = Character.isDigit(result.charAt(6)) ? 1 : 0;
                                            if (disabled) {
                                                break l4;
                                            }
                                            if (check != 0) {
                                                check = Character.isDigit(result.charAt(7)) ? 1 : 0;
                                                if (disabled) {
                                                    break l4;
                                                }
                                                if (check != 0) {
                                                    // Drops index 3, so "123", separator, "4567" becomes
                                                    // "1234567".
                                                    result = new StringBuffer().append(result.substring(0, 1))
                                                            .append(result.substring(1, 2)).append(result.substring(2, 3))
                                                            .append(result.substring(4, 5)).append(result.substring(5, 6))
                                                            .append(result.substring(6, 7)).append(result.substring(7, 8))
                                                            .toString();
                                                    changed = 1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    output = result;
                    if (disabled) {
                        return output;
                    }
                    // check is recomputed from index 0 so the second length-8 pattern can run.
                    // After the first rewrite, index 2 still holds a digit, so the letter test at
                    // index 2 below fails and no second rewrite happens.
                    check = Character.isDigit(output.charAt(0)) ? 1 : 0;
                }
            }
            // Second length-8 pattern: digit, digit, letter, separator at index 3, then four
            // digits.
            if (check != 0) {
                output = result;
                if (disabled) {
                    return output;
                }
                if (Character.isDigit(output.charAt(1))) {
                    output = result;
                    if (disabled) {
                        return output;
                    }
                    // This letter at index 2 is what tells this pattern apart from the all-digit
                    // one above.
                    if (Character.isLetter(output.charAt(2))) {
                        output = result.substring(3, 4);
                        if (disabled) {
                            return output;
                        }
                        if (output.equalsIgnoreCase("")) {
                            output = result;
                            if (disabled) {
                                return output;
                            }
                            if (Character.isDigit(output.charAt(4))) {
                                output = result;
                                if (disabled) {
                                    return output;
                                }
                                if (Character.isDigit(output.charAt(5))) {
                                    output = result;
                                    if (disabled) {
                                        return output;
                                    }
                                    if (Character.isDigit(output.charAt(6))) {
                                        output = result;
                                        if (disabled) {
                                            return output;
                                        }
                                        if (Character.isDigit(output.charAt(7))) {
                                            // Drops index 3 here too, so "12C", separator, "4567"
                                            // becomes "12C4567".
                                            result = new StringBuffer().append(result.substring(0, 1))
                                                    .append(result.substring(1, 2)).append(result.substring(2, 3))
                                                    .append(result.substring(4, 5)).append(result.substring(5, 6))
                                                    .append(result.substring(6, 7)).append(result.substring(7, 8)).toString();
                                            changed = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The final fallthrough: a code that matched no pattern, or had none of the tested
        // lengths, is returned unchanged.
        output = result;
        return output;
    }

    /**
     * Returns the records for a normalized registration code, narrowed by place and/or province
     * when they are given. The query is chosen in this order: both filters, place only, province
     * only, code only.
     */
    public Hashtable lookup(String regcard, String place, String province) {
        boolean disabled = Flags.disabled;
        // A new store is created on every call; nothing is cached between lookups.
        RecordStore recordStore = new RecordStore();
        Hashtable<Object, Object> hashtable = new Hashtable<Object, Object>();
        // Runs outside any try block, so an exception from normalize, such as a null regcard,
        // reaches the caller instead of giving an empty table.
        String normalized = this.normalize(regcard);
        String placeFilter = place;
        // codes[0] is held here only to compare against place; when the flag is false it is
        // replaced by province just below.
        String provinceFilter = codes[0];
        if (!disabled) {
            // a place equal to codes[0] counts as no place
            if (provinceFilter.equals(placeFilter)) {
                placeFilter = null;
            }
            provinceFilter = province;
        }
        // selected holds whichever filter decides the next branch: place first, then province.
        String selected = placeFilter;
        if (!disabled) {
            if (selected != null) {
                if (provinceFilter != null) {
                    try {
                        // Place and province are both present. A failure gives the empty table
                        // rather than falling through to a wider query.
                        return recordStore.findByPlaceAndProvince(normalized, placeFilter, provinceFilter);
                    } catch (Exception exception) {
                        if (!disabled) {
                            return hashtable;
                        }
                    }
                }
                try {
                    // Reached with a place but no province.
                    return recordStore.findByPlace(normalized, placeFilter);
                } catch (Exception exception) {
                    if (!disabled) {
                        return hashtable;
                    }
                }
            }
            // With no usable place, the province decides whether the province query runs.
            selected = provinceFilter;
        }
        if (selected != null) {
            try {
                // Province-only query; the fixed third argument of 5 is passed through as it
                // stands.
                return recordStore.findByProvince(normalized, provinceFilter, 5);
            } catch (Exception exception) {
                if (!disabled) {
                    return hashtable;
                }
            }
        }
        try {
            // Neither filter is present, so the query uses only the normalized code; if it throws,
            // the empty table created above is returned.
            hashtable = recordStore.findByCode(normalized);
        } catch (Exception exception) {
            // falls back to the empty table
        }
        return hashtable;
    }
}
