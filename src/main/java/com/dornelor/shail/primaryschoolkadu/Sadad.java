package com.dornelor.shail.primaryschoolkadu;

import android.os.Bundle;

/**
 * SalaryDetails with the school address set to entry 3 of its school list.
 */
public class Sadad extends SalaryDetails {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchoolAddressAutoCompleteTextviewObj.setText(SchoolAddressAutoCompleteTextviewObj.getAdapter().getItem(3).toString(), false);
    }
}
