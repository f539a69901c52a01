package com.dornelor.shail.primaryschoolkadu;

import android.os.Bundle;

/**
 * SalaryDetails with the school address set to entry 5 of its school list.
 */
public class Kmiddle extends SalaryDetails {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchoolAddressAutoCompleteTextviewObj.setText(SchoolAddressAutoCompleteTextviewObj.getAdapter().getItem(5).toString(), false);
    }
}
