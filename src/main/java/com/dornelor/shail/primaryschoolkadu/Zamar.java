package com.dornelor.shail.primaryschoolkadu;

import android.os.Bundle;

/**
 * SalaryDetails with the school address set to entry 1 of its school list.
 */
public class Zamar extends SalaryDetails {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchoolAddressAutoCompleteTextviewObj.setText(SchoolAddressAutoCompleteTextviewObj.getAdapter().getItem(1).toString(), false);
    }
}
