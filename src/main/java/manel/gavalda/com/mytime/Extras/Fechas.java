/*
 * Converts between the app's dd/MM/yyyy text, Date values and HH:mm times, always reading and
 * writing days in the fixed Madrid zone so results do not shift with the JVM's zone. Every call
 * gets a fresh strict formatter from formatoBD. obtenerFechaActual chains convertirDataBD and then
 * convertirFecha to cut the current instant down to that day's midnight, and both weekday methods
 * index the shared DIAS table.
 */
package manel.gavalda.com.mytime.Extras;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversiones de fechas de la app. Trabaja en Europe/Madrid, la zona de CalendarioAC, para que
 * las medianoches coincidan con las del calendario sea cual sea la zona del dispositivo.
 */
public class Fechas {

    private static final TimeZone ZONA = TimeZone.getTimeZone("Europe/Madrid");
    // Nombres de las columnas de Actividad, de domingo (Calendar.SUNDAY = 1) a sábado.
    private static final String[] DIAS = {"domingo", "lunes", "martes", "miercoles", "jueves", "viernes", "sabado"};

    /**
     * A new instance on each call because SimpleDateFormat holds mutable state. Non-lenient
     * parsing makes an impossible day, such as 31 February, throw instead of rolling over into
     * March.
     */
    private SimpleDateFormat formatoBD() {
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT);
        formato.setTimeZone(ZONA);
        formato.setLenient(false);
        return formato;
    }

    /**
     * "dd/MM/yyyy", o el texto de Date.toString(), a las 00:00 de ese día; null si no es ninguno.
     */
    public Date convertirFecha(String fecha) {
        SimpleDateFormat formato = formatoBD();
        try {
            return formato.parse(fecha);
        } catch (ParseException e) {
            try {
                // Fallback for Date.toString() text: the instant is parsed, printed in Madrid as
                // dd/MM/yyyy and parsed again, which drops the time of day.
                Date instante = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH).parse(fecha);
                return formato.parse(formato.format(instante));
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /** La fecha como "dd/MM/yyyy". */
    public String convertirDataBD(Date fecha) throws ParseException {
        return formatoBD().format(fecha);
    }

    /** "HH:mm" en minutos desde medianoche. */
    public int toMins(String hora) {
        String[] partes = hora.split(":");
        // "08:30" gives 8 * 60 + 30 = 510; text without a colon throws
        // ArrayIndexOutOfBoundsException.
        return Integer.parseInt(partes[0]) * 60 + Integer.parseInt(partes[1]);
    }

    /** Hoy a las 00:00. */
    public Date obtenerFechaActual() throws ParseException {
        return convertirFecha(convertirDataBD(new Date()));
    }

    public String obtenerDiaActual() throws ParseException {
        return obtenerDiaActualbyvar(new Date());
    }

    /** El día de la semana de la fecha, como la columna de Actividad: lunes ... domingo. */
    public String obtenerDiaActualbyvar(Date fecha) throws ParseException {
        Calendar calendario = Calendar.getInstance(ZONA);
        calendario.setTime(fecha);
        // A Monday gives DAY_OF_WEEK 2, so index 1 selects "lunes". Reading the weekday in ZONA
        // uses the Madrid day, not the device's.
        return DIAS[calendario.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
