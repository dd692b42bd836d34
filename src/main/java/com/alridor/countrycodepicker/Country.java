package com.alridor.countrycodepicker;

import static com.alridor.countrycodepicker.DrawableResources.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * One country of the picker: the back end's id, the ISO code (lower case), the dialling code
 * without '+', the name and the flag. The list is read once from countries.csv beside this class.
 */
public class Country {

    /** The n-th country of countries.csv shows FLAGS[n - 1], which is ccp_flag_n. */
    private static final int[] FLAGS = {
            drawableLowerB, drawableLowerC, drawableLowerD, drawableLowerE, drawableLowerF, drawableLowerG, drawableLowerH, drawableLowerI,
            drawableLowerJ, drawableLowerK, drawableLowerL, drawableLowerM, drawableLowerN, drawableLowerO, drawableLowerP, drawableLowerQ,
            drawableLowerR, drawableLowerS, drawableLowerT, drawableLowerU, drawableLowerV, drawableLowerW, drawableLowerX, drawableLowerY,
            drawableLowerZ, drawableA, drawableB, drawableC, drawableD, drawableE, drawableF, drawableG,
            drawableH, drawableI, drawableJ, drawableK, drawableL, drawableM, drawableN, drawableO,
            drawableP, drawableQ, drawableR, drawableS, drawableT, drawableU, drawableV, drawableW,
            drawableX, drawableY, drawableZ, drawableLowerA0, drawableLowerB0, drawableLowerC0, drawableLowerD0, drawableLowerE0,
            drawableLowerF0, drawableLowerG0, drawableLowerH0, drawableLowerI0, drawableLowerJ0, drawableLowerK0, drawableLowerL0, drawableLowerM0,
            drawableLowerN0, drawableLowerO0, drawableLowerP0, drawableLowerQ0, drawableLowerR0, drawableLowerS0, drawableLowerT0, drawableLowerU0,
            drawableLowerV0, drawableLowerW0, drawableLowerX0, drawableLowerY0, drawableLowerZ0, drawableA0, drawableB0, drawableC0,
            drawableD0, drawableE0, drawableF0, drawableG0, drawableH0, drawableI0, drawableJ0, drawableK0,
            drawableL0, drawableM0, drawableN0, drawableO0, drawableP0, drawableQ0, drawableR0, drawableS0,
            drawableT0, drawableU0, drawableV0, drawableW0, drawableX0, drawableY0, drawableZ0, drawableLowerA1,
            drawableLowerB1, drawableLowerC1, drawableLowerD1, drawableLowerE1, drawableLowerF1, drawableLowerG1, drawableLowerH1, drawableLowerI1,
            drawableLowerJ1, drawableLowerK1, drawableLowerL1, drawableLowerM1, drawableLowerN1, drawableLowerO1, drawableLowerP1, drawableLowerQ1,
            drawableLowerR1, drawableLowerS1, drawableLowerT1, drawableLowerU1, drawableLowerV1, drawableLowerW1, drawableLowerX1, drawableLowerY1,
            drawableLowerZ1, drawableA1, drawableB1, drawableC1, drawableD1, drawableE1, drawableF1, drawableG1,
            drawableH1, drawableI1, drawableJ1, drawableK1, drawableL1, drawableM1, drawableN1, drawableO1,
            drawableP1, drawableQ1, drawableR1, drawableS1, drawableT1, drawableU1, drawableV1, drawableW1,
            drawableX1, drawableY1, drawableZ1, drawableLowerA2, drawableLowerB2, drawableLowerC2, drawableLowerD2, drawableLowerE2,
            drawableLowerF2, drawableLowerG2, drawableLowerH2, drawableLowerI2, drawableLowerJ2, drawableLowerK2, drawableLowerL2, drawableLowerM2,
            drawableLowerN2, drawableLowerO2, drawableLowerP2, drawableLowerQ2, drawableLowerR2, drawableLowerS2, drawableLowerT2, drawableLowerU2,
            drawableLowerV2, drawableLowerW2, drawableLowerX2, drawableLowerY2, drawableLowerZ2, drawableA2, drawableB2, drawableC2,
            drawableD2, drawableE2, drawableF2, drawableG2, drawableH2, drawableI2, drawableJ2, drawableK2,
            drawableL2, drawableM2, drawableN2, drawableO2, drawableP2, drawableQ2, drawableR2, drawableS2,
            drawableT2, drawableU2, drawableV2, drawableW2, drawableX2, drawableY2, drawableZ2, drawableLowerA3,
            drawableLowerB3, drawableLowerC3, drawableLowerD3, drawableLowerE3, drawableLowerF3, drawableLowerG3, drawableLowerH3, drawableLowerI3,
            drawableLowerJ3, drawableLowerK3, drawableLowerL3, drawableLowerM3, drawableLowerN3, drawableLowerO3, drawableLowerP3, drawableLowerQ3,
    };

    // in file order, the order a dialling code is looked up in
    private static List<Country> library;
    // the same countries sorted by name, the order the dialog lists them in
    private static List<Country> sorted;

    private final String id;
    private final String isoCode;
    private final String phoneCode;
    private final String name;
    private final int flagResource;

    private Country(String id, String isoCode, String phoneCode, String name, int flagResource) {
        this.id = id;
        this.isoCode = isoCode;
        this.phoneCode = phoneCode;
        this.name = name;
        this.flagResource = flagResource;
    }

    public String getId() {
        return id;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    public int getFlagResource() {
        return flagResource;
    }

    /**
     * The query comes lower-cased and without its '+'. An empty query matches every country.
     * For example "mal" finds Malaysia, Mali and Malta, "my" Malaysia and Myanmar, "60" Malaysia.
     */
    boolean matchesQuery(String query) {
        return name.toLowerCase(Locale.ROOT).contains(query) || isoCode.startsWith(query)
                || phoneCode.startsWith(query);
    }

    /**
     * The countries the picker's dialog offers, sorted by name: its custom master countries when
     * it has any, else all.
     */
    static List<Country> getCountryList(CountryCodePicker picker) {
        List<Country> custom = picker.customMasterCountries;
        if (custom == null || custom.isEmpty()) return sorted();
        List<Country> list = new ArrayList<>();
        for (Country c : sorted()) {
            if (custom.contains(c)) list.add(c);
        }
        return list;
    }

    /**
     * The country with this ISO code, in any case, or null. The list holds English names only,
     * so every language gets the English name.
     */
    public static Country find(CountryCodePicker.Language language, String isoCode) {
        if (isoCode == null) return null;
        for (Country c : library()) {
            if (c.isoCode.equalsIgnoreCase(isoCode.trim())) return c;
        }
        return null;
    }

    static synchronized List<Country> library() {
        if (library == null) {
            List<Country> list = new ArrayList<>();
            InputStream in = Country.class.getResourceAsStream("countries.csv");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    // id,iso,dial,name: the name is last, so it may hold commas
                    String[] f = line.split(",", 4);
                    list.add(new Country(f[0], f[1], f[2], f[3], FLAGS[list.size()]));
                }
            } catch (IOException e) {
                throw new IllegalStateException("countries.csv unreadable", e);
            }
            library = Collections.unmodifiableList(list);
            List<Country> byName = new ArrayList<>(list);
            Collections.sort(byName, Comparator.comparing(c -> c.name.toLowerCase(Locale.ROOT)));
            sorted = Collections.unmodifiableList(byName);
        }
        return library;
    }

    private static List<Country> sorted() {
        library();
        return sorted;
    }
}
