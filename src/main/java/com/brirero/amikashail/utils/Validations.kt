/*
 * Static helpers that check form input, taken from an EditText or a String, for emptiness,
 * matching passwords, email format and fixed lengths; each EditText overload reads the text and
 * applies the same test as its String twin.
 */
package com.brirero.amikashail.utils

import android.util.Patterns
import android.widget.EditText

class Validations{

    companion object{

        fun isEmpty(mEditText: EditText): Boolean {
            if (mEditText.text.toString().trim() == "") {
                return true
            }
            return false
        }

        fun isEmpty(mString: String):Boolean
        {
            if(mString.trim() == "")
                return true
            return false
        }

        fun isPasswordMatch(mEditText: EditText,mEditText2: EditText):Boolean
        {
            // Only the first value is trimmed, so "ab " against "ab" matches, but "ab" against "ab
            // " does not.
            if(mEditText.text.toString().trim() == mEditText2.text.toString())
                return  true
            return  false
        }

        fun isPasswordMatch(mString: String,mString2: String):Boolean
        {
            if(mString.trim() == mString2)
                return  true
            return  false
        }

        fun isValidEmail(mEditText: EditText):Boolean
        {
            // The text is not trimmed here, so a trailing space makes an otherwise valid address
            // fail.
            if (Patterns.EMAIL_ADDRESS.matcher(mEditText.text.toString()).matches())
                return true
            return false
        }

        fun isValidEmail(mString: String):Boolean
        {
            if (Patterns.EMAIL_ADDRESS.matcher(mString).matches())
                return true
            return false
        }

        fun isValidMobileNumber(mEditText: EditText):Boolean
        {
            // Counts characters left after trimming the outer whitespace, not digits, so any
            // ten-character text passes.
            return mEditText.text.toString().trim().length==10
        }

        fun isValidMobileNumber(mString: String):Boolean
        {
            return mString.trim().length==10
        }

        fun is4Digit(mString: String):Boolean
        {
            return mString.trim().length==4
        }
    }
}
