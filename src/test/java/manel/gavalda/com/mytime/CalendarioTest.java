/*
 * Checks the week list of the calendar screen against expected rows built by semana, for the user
 * set up in semanaConClasesYBoda. All dates are anchored on LUNES, the Monday of the current
 * Madrid week, so the expectations follow the real clock. Each day heading holds Date.toString of
 * that day's Madrid midnight, which prints in the JVM default zone. Because of that, the second
 * test's zone change affects the expected text and the screen alike.
 */
package manel.gavalda.com.mytime;

import static org.junit.Assert.assertEquals;


import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import manel.gavalda.com.mytime.ActividadesJava.Interno.ActividadesAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.CalendarioAC;
import manel.gavalda.com.mytime.ActividadesJava.Interno.EventosAC;

/** J14: the week calendar. */
public class CalendarioTest extends PruebaApp {

    private static final ZoneId MADRID = ZoneId.of("Europe/Madrid");
    private static final String[] DIAS = {"Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado", "Domingo"};
    /**
     * previousOrSame keeps today when it is already Monday. The value is computed once, when the
     * class loads.
     */
    private static final LocalDate LUNES = LocalDate.now(MADRID).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));

    private static String fecha(LocalDate dia) {
        return dia.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /**
     * A user with a class on Mondays and Wednesdays and a gym on Wednesdays, from last week on, a
     * daily nap next week only, and a wedding this Friday.
     */
    private static void semanaConClasesYBoda() {
        usuarioNuevo("Ana", correoNuevo());
        // The checkboxes are ticked Wednesday first, yet the expected Monday row still holds the
        // class. The range covers last week through the week after next.
        crearActividad(abrir(ActividadesAC.class), "Clase", fecha(LUNES.minusDays(7)), fecha(LUNES.plusDays(20)),
                "10:00", "11:00", R.id.cbMiercoles, R.id.cbLunes);
        // Spans only next week's Monday to Sunday (plusDays 7 to 13), so it shows up after moving
        // forward and not in the current week.
        crearActividad(abrir(ActividadesAC.class), "Siesta", fecha(LUNES.plusDays(7)), fecha(LUNES.plusDays(13)),
                "15:00", "16:00", SEMANA);
        crearActividad(abrir(ActividadesAC.class), "Gimnasio", fecha(LUNES.minusDays(7)), fecha(LUNES.plusDays(20)),
                "08:00", "09:00", R.id.cbMiercoles);
        crearEvento(abrir(EventosAC.class), "Boda", fecha(LUNES.plusDays(4)), "18:00", "23:00");
    }

    /** Day headings from that Monday, each followed by the rows given for it (index 0 Monday). */
    private static List<String> semana(LocalDate lunes, String[]... filas) {
        List<String> semana = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Headings and rows both end with a space so the comparison with the list text is
            // exact.
            semana.add(DIAS[i] + ": " + Date.from(lunes.plusDays(i).atStartOfDay(MADRID).toInstant()) + " ");
            // Days past the arrays given get a heading only, so callers may leave out empty
            // trailing days.
            if (i < filas.length) {
                for (String fila : filas[i]) {
                    semana.add("->: " + fila + " ");
                }
            }
        }
        return semana;
    }

    private static final String[] NADA = {};

    @Test
    public void laSemanaDeLunesADomingo() {
        semanaConClasesYBoda();
        CalendarioAC calendario = abrir(CalendarioAC.class);
        // On Wednesday the gym at 08:00 comes before the class at 10:00 even though the class was
        // created first, so the screen is expected to order rows by start time.
        assertEquals(semana(LUNES, new String[]{"Clase 10:00-11:00"}, NADA,
                new String[]{"Gimnasio 08:00-09:00", "Clase 10:00-11:00"}, NADA, new String[]{"Evento:Boda 18:00-23:00"}),
                filas(calendario, R.id.lvCAL));
    }

    @Test
    public void cambiarDeSemanaEnOtraZona() {
        TimeZone zona = TimeZone.getDefault();
        // A zone behind Madrid, where a Madrid midnight is still the previous day locally, shows
        // whether day boundaries follow the default zone. The finally block restores the zone for
        // the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            semanaConClasesYBoda();
            CalendarioAC calendario = abrir(CalendarioAC.class);
            pulsar(calendario, R.id.btDelanetCAL);
            String[] siesta = {"Siesta 15:00-16:00"};
            assertEquals(semana(LUNES.plusDays(7), new String[]{"Clase 10:00-11:00", "Siesta 15:00-16:00"}, siesta,
                    new String[]{"Gimnasio 08:00-09:00", "Clase 10:00-11:00", "Siesta 15:00-16:00"}, siesta, siesta, siesta, siesta),
                    filas(calendario, R.id.lvCAL));
            // Two steps back from next week land on last week, where the nap is absent and only
            // the class and the gym appear.
            pulsar(calendario, R.id.btAtrasCAL);
            pulsar(calendario, R.id.btAtrasCAL);
            assertEquals(semana(LUNES.minusDays(7), new String[]{"Clase 10:00-11:00"}, NADA,
                    new String[]{"Gimnasio 08:00-09:00", "Clase 10:00-11:00"}), filas(calendario, R.id.lvCAL));
        } finally {
            TimeZone.setDefault(zona);
        }
    }
}
