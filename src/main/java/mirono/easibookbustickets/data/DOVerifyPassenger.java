package mirono.easibookbustickets.data;

import mirono.easibookbustickets.data.wrapper.DoDummyParent;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's check of the passengers entered: for each passenger, in form order, the rules
 * checked and whether each passed.
 */
public class DOVerifyPassenger extends DoDummyParent {
    public List<List<Validation>> ValidationResult;

    /**
     * The checks of the passenger at the given position; none when the server sent fewer.
     */
    public List<Validation> getValidationResult(int position) {
        if (ValidationResult == null || position < 0 || position >= ValidationResult.size()
                || ValidationResult.get(position) == null) {
            return new ArrayList<>();
        }
        return ValidationResult.get(position);
    }

    public static class Validation {
        public boolean IsValid;
        public String ErrorMessage;
    }
}
