package com.dornelor.shail.primaryschoolkadu;

import android.os.Bundle;

/**
 * SalaryDetails with the school address set to entry 2 of its school list.
 */
public class Aadalsar extends SalaryDetails {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchoolAddressAutoCompleteTextviewObj.setText(SchoolAddressAutoCompleteTextviewObj.getAdapter().getItem(2).toString(), false);
    }
}
