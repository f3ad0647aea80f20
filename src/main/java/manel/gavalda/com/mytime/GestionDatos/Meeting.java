/*
 * Holds one meeting's data as a plain value object with no behaviour beyond get and set. It stores
 * start and end dates, start and end times as text, owner id, description, and sender and receiver
 * names and emails. It also keeps three Boolean flags. No method checks or links values, so
 * callers must fill in whatever fields they later read.
 */
package manel.gavalda.com.mytime.GestionDatos;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field is a Date, String or Boolean, all of which are serializable themselves, so Java
 * serialization can write a whole instance.
 */
public class Meeting implements Serializable {
    /**
     * These public fields can be read or written directly as well as through their accessors, and
     * both paths touch the same field.
     */
    public Date fechafin;
    public Date fechainicio;
    /**
     * Times are kept as Strings apart from the Date fields, and nothing here keeps them consistent
     * with fechainicio or fechafin.
     */
    public String horainicio;
    public String horafin;
    public String propietarioId;
    public String desc;
    /**
     * Boolean wrappers stay null until set, so unboxing this or the other flags to boolean before
     * a setter runs throws NullPointerException.
     */
    public Boolean activa;
    private String objectId;
    private String emailreceptor;
    private String namereceptor;
    private String emailemisor;
    private String nameemisor;
    private Boolean finalizada;
    private Boolean aceptadarecpetor;
    public Date getfechafin() { return fechafin; }
    public Date getfechainicio() { return fechainicio; }
    public String gethorainicio() { return horainicio; }
    public String gethorafin() { return horafin; }
    public Boolean getactiva() { return activa; }
    public String getobjectId() { return objectId; }
    public String getpropietarioId() { return propietarioId; }
    public String getdesc() { return desc; }
    public void setfechafin(Date valor) { fechafin = valor;
    }

    public void setfechainicio(Date valor) { fechainicio = valor;
    }

    public void sethorainicio(String valor) { horainicio = valor;
    }

    public void sethorafin(String valor) { horafin = valor;
    }

    public void setActiva(Boolean valor) { activa = valor;
    }

    public void setObjectId(String valor) { objectId = valor;
    }

    public void setPropietarioId(String valor) { propietarioId = valor;
    }

    public void setDesc(String valor) { desc = valor;
    }

    public String getEmailReceptor() { return emailreceptor; }
    public String getNameEmisor() { return nameemisor; }
    public String getNameReceptor() { return namereceptor; }
    public String getEmailEmisor() { return emailemisor; }
    public Boolean getFinalizada() { return finalizada; }
    public Boolean getAceptadaRecpetor() { return aceptadarecpetor; }
    public void setNameEmisor(String valor) { nameemisor = valor;
    }

    public void setNameReceptor(String valor) { namereceptor = valor;
    }

    public void setEmailReceptor(String valor) { emailreceptor = valor;
    }

    public void setEmailEmisor(String valor) { emailemisor = valor;
    }

    public void setFinalizada(Boolean valor) { finalizada = valor;
    }

    public void setAceptadaRecpetor(Boolean valor) { aceptadarecpetor = valor;
    }

}
