/*
 * Formats doubles as display strings, zero-padding whole numbers on the left and cutting or
 * zero-filling the fraction to a fixed number of digits. Both methods first turn the number into
 * text with BA.NumberToString, then split on the decimal point and work on the string parts, so
 * extra fraction digits are truncated rather than rounded. formatDecimalPadded repeats the
 * formatDecimal steps and then right-pads the fraction again to a wider width. Neither method
 * reads or changes the class's fields.
 */
package com.solmevio.smartcashier;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class numbering {
    /**
     * Single static instance created at class load; the static formatting methods never use it.
     */
    private static numbering mostCurrent = new numbering();
    /**
     * References to the app's other modules and libraries, all initialized to null; neither
     * formatting method reads them.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public dash _dash = null;
    public sell _sell = null;
    public collectpoints _collectpoints = null;
    public reports _reports = null;
    public clientsadd _clientsadd = null;
    public welcome _welcome = null;
    public setting _setting = null;
    public starter _starter = null;
    public networkprintesetting _networkprintesetting = null;
    public lang _lang = null;
    public buypoints _buypoints = null;
    public chartreports _chartreports = null;
    public clients _clients = null;
    public clientsbalance _clientsbalance = null;
    public clientsedit _clientsedit = null;
    public contactus _contactus = null;
    public database _database = null;
    public dbutils _dbutils = null;
    public invoicetitle _invoicetitle = null;
    public itemsadd _itemsadd = null;
    public itemsedit _itemsedit = null;
    public itemz _itemz = null;
    public langop _langop = null;
    public login _login = null;
    public order _order = null;
    public setupusers _setupusers = null;
    public sizesize _sizesize = null;
    public statics _statics = null;
    public suppliers _suppliers = null;
    public printmethod _printmethod = null;

    /**
     * Throws on every call, so no instance object can be obtained through this method.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    // Whole numbers are left-padded with zeros; decimals get exactly _mindecnum fraction digits.
    public static String formatDecimal(BA ba, double _mynum, int _minintnum, int _mindecnum) throws Exception {
        int limit12;
        int limit13;
        // Only this text form is used from here on; whether it contains a '.' decides between the
        // whole-number and fraction branches.
        String _numberstr = BA.NumberToString(_mynum);
        if (!_numberstr.contains(".")) {
            String _myint = "";
            // Number of zeros still needed; e.g. 7 with _minintnum 3 gives 3 - 1 = 2, so the loop
            // adds two zeros and the result is "007".
            int limit9 = _minintnum - _numberstr.length();
            int index9 = 1;
            // This guard keeps limit9 at one or more, so the loop appends exactly limit9 zeros,
            // counting from 1 up to and including the limit.
            if (_numberstr.length() < _minintnum) {
                while (true) {
                    limit12 = limit9;
                    if (index9 > limit12) {
                        break;
                    }
                    _myint = _myint + "0";
                    if (index9 == limit12) {
                        break;
                    }
                    index9++;
                    limit9 = limit12;
                }
            }
            return _myint + _numberstr;
        }
        // The integer part is returned unchanged; _minintnum is not applied once a decimal point
        // is present.
        String _myint2 = _numberstr.substring(0, _numberstr.indexOf("."));
        String _mydec = _numberstr.substring(_numberstr.indexOf(".")).replace(".", "");
        int limit10 = _mindecnum - _mydec.length();
        int index10 = 1;
        // Extra digits are cut off, not rounded: 3.14159 with _mindecnum 2 becomes "3.14".
        if (_mydec.length() > _mindecnum) {
            _mydec = _mydec.substring(0, _mindecnum);
        } else if (_mydec.length() < _mindecnum) {
            while (true) {
                limit13 = limit10;
                if (index10 > limit13) {
                    break;
                }
                _mydec = _mydec + "0";
                if (index10 == limit13) {
                    break;
                }
                index10++;
                limit10 = limit13;
            }
        }
        return _myint2 + "." + _mydec;
    }

    // Like formatDecimal, but the fraction is then right-padded with zeros to _padlen digits.
    // _numfirst is not used.
    public static String formatDecimalPadded(BA ba, double _mynum, int _minintnum, int _mindecnum, int _padlen, boolean _numfirst) throws Exception {
        int limit9;
        int limit10;
        int limit11;
        String _numberstr = BA.NumberToString(_mynum);
        String _myint = "";
        if (_numberstr.contains(".")) {
            String _myint2 = _numberstr.substring(0, _numberstr.indexOf("."));
            String _mydec = _numberstr.substring(_numberstr.indexOf(".")).replace(".", "");
            // Same truncation as in formatDecimal, so the fraction holds exactly _mindecnum digits
            // before the second padding pass.
            if (_mydec.length() > _mindecnum) {
                _mydec = _mydec.substring(0, _mindecnum);
            } else if (_mydec.length() < _mindecnum) {
                int limit8 = _mindecnum - _mydec.length();
                int index7 = 1;
                if (_mydec.length() < _mindecnum) {
                    while (true) {
                        limit11 = limit8;
                        if (index7 > limit11) {
                            break;
                        }
                        _mydec = _mydec + "0";
                        if (index7 == limit11) {
                            break;
                        }
                        index7++;
                        limit8 = limit11;
                    }
                }
            }
            String _padstr = "";
            // Second pass pads toward _padlen; when _padlen is not above _mindecnum nothing is
            // added. E.g. 1.5 with _mindecnum 2 and _padlen 4 becomes "1.50", then "1.5000".
            int limit12 = _padlen - _mydec.length();
            int index9 = 1;
            if (_mydec.length() < _padlen) {
                while (true) {
                    limit10 = limit12;
                    if (index9 > limit10) {
                        break;
                    }
                    _padstr = _padstr + "0";
                    if (index9 == limit10) {
                        break;
                    }
                    index9++;
                    limit12 = limit10;
                }
                _mydec = _mydec + _padstr;
            }
            return _myint2 + "." + _mydec;
        }
        // Whole numbers get the same left-padding as in formatDecimal; _mindecnum and _padlen have
        // no effect on them.
        int limit15 = _minintnum - _numberstr.length();
        int index12 = 1;
        if (_numberstr.length() < _minintnum) {
            while (true) {
                limit9 = limit15;
                if (index12 > limit9) {
                    break;
                }
                _myint = _myint + "0";
                if (index12 == limit9) {
                    break;
                }
                index12++;
                limit15 = limit9;
            }
        }
        return _myint + _numberstr;
    }

    /**
     * Returns an empty string and sets no fields.
     */
    public static String _process_globals() throws Exception {
        return "";
    }
}
