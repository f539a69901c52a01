package com.dornelor.shail.primaryschoolkadu;

import android.os.Bundle;

/**
 * SalaryDetails with the school address set to entry 0 of its school list.
 */
public class Kadu extends SalaryDetails {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchoolAddressAutoCompleteTextviewObj.setText(SchoolAddressAutoCompleteTextviewObj.getAdapter().getItem(0).toString(), false);
    }
}
